// Stand-in for the zio.aws.core package, which is not used here: only what the model files call.
package zio.aws.core

import software.amazon.awssdk.core.util.{SdkAutoConstructList, SdkAutoConstructMap}
import zio.prelude.data.Optional

object internal {
  /** Absent for null and for the list or map that the SDK hands back when none was set. */
  def optionalFromNullable[A](value: A): Optional[A] =
    value match {
      case null | _: SdkAutoConstructList[_] | _: SdkAutoConstructMap[_, _] => Optional.Absent
      case present                                                          => Optional.Present(present)
    }
}
