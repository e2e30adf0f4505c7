/*
 * Moves the two vector request-byte figures between the SDK's VectorCapacity and a Scala case
 * class. ConsumedCapacity uses it for its vectorIndexes map, calling buildAwsValue, wrap and
 * asEditable on each entry.
 */
package zio.aws.dynamodb.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class VectorCapacity(
  vectorSearchRequestBytes: Optional[primitives.DoubleObject] = Optional.Absent,
  vectorWriteRequestBytes: Optional[primitives.DoubleObject] = Optional.Absent
) {
  /**
   * Boxes each Present Double for its SDK setter and skips the setter for an Absent one.
   */
  def buildAwsValue(): software.amazon.awssdk.services.dynamodb.model.VectorCapacity = {
    import VectorCapacity.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.dynamodb.model.VectorCapacity
      .builder()
      .optionallyWith(vectorSearchRequestBytes.map(value => value: java.lang.Double))(_.vectorSearchRequestBytes)
      .optionallyWith(vectorWriteRequestBytes.map(value => value: java.lang.Double))(_.vectorWriteRequestBytes)
      .build()
  }
}
object VectorCapacity {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.dynamodb.model.VectorCapacity] =
    BuilderHelper.apply

  /**
   * Copies both figures back unchanged, so wrap followed by asEditable keeps Present and Absent as
   * the SDK value had them.
   */
  trait ReadOnly {
    def asEditable: VectorCapacity =
      VectorCapacity(
        vectorSearchRequestBytes.map(value => value),
        vectorWriteRequestBytes.map(value => value)
      )
    def vectorSearchRequestBytes: Optional[primitives.DoubleObject]
    def vectorWriteRequestBytes: Optional[primitives.DoubleObject]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.dynamodb.model.VectorCapacity)
      extends VectorCapacity.ReadOnly {
    /**
     * Unboxing happens inside map, after optionalFromNullable has turned a null getter result into
     * Absent.
     */
    override val vectorSearchRequestBytes: Optional[primitives.DoubleObject] =
      optionalFromNullable(impl.vectorSearchRequestBytes()).map(value => value: primitives.DoubleObject)
    override val vectorWriteRequestBytes: Optional[primitives.DoubleObject] =
      optionalFromNullable(impl.vectorWriteRequestBytes()).map(value => value: primitives.DoubleObject)
  }
  def wrap(impl: software.amazon.awssdk.services.dynamodb.model.VectorCapacity): VectorCapacity.ReadOnly =
    new Wrapper(impl)
}
