// Stand-in for the zio.aws.core package, which is not used here: only what the model files call.
package zio.aws.core

import zio.ZIO
import zio.prelude.data.Optional

/** The error of a getter whose field is absent; it names the field. */
final case class AwsError(fieldName: String)

object AwsError {
  def unwrapOptionField[A](name: String, value: Optional[A]): ZIO[Any, AwsError, A] =
    value match {
      case Optional.Present(present) => ZIO.succeed(present)
      case Optional.Absent           => ZIO.fail(AwsError(name))
    }
}
