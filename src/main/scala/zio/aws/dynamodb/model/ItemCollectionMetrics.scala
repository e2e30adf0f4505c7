/*
 * Converts the item-collection metrics of a DynamoDB write between the SDK type and a Scala case
 * class. The collection key map reuses AttributeValue for its values and unwraps or rewraps
 * AttributeName for its keys. The size estimates are a list of Doubles, boxed and unboxed one by
 * one.
 */
package zio.aws.dynamodb.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class ItemCollectionMetrics(
  itemCollectionKey: Optional[Map[primitives.AttributeName, AttributeValue]] = Optional.Absent,
  sizeEstimateRangeGB: Optional[Iterable[primitives.DoubleObject]] = Optional.Absent
) {
  /**
   * An Absent field leaves its setter uncalled. A Present size list is boxed item by item, so
   * Present(List(1.0, 2.0)) reaches the SDK as a Java collection of 1.0 and 2.0.
   */
  def buildAwsValue(): software.amazon.awssdk.services.dynamodb.model.ItemCollectionMetrics = {
    import ItemCollectionMetrics.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.dynamodb.model.ItemCollectionMetrics
      .builder()
      .optionallyWith(
        itemCollectionKey.map(value =>
          value.map { case (key, value) => (primitives.AttributeName.unwrap(key), value.buildAwsValue()) }.asJava
        )
      )(_.itemCollectionKey)
      .optionallyWith(
        sizeEstimateRangeGB.map(value => value.map(item => item: java.lang.Double).asJavaCollection)
      )(_.sizeEstimateRangeGB)
      .build()
  }
}
object ItemCollectionMetrics {
  private lazy val zioAwsBuilderHelper
      : BuilderHelper[software.amazon.awssdk.services.dynamodb.model.ItemCollectionMetrics] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ItemCollectionMetrics =
      ItemCollectionMetrics(
        itemCollectionKey.map(value => value.map { case (key, value) => (key, value.asEditable) }),
        sizeEstimateRangeGB.map(value => value)
      )
    def itemCollectionKey: Optional[Map[primitives.AttributeName, AttributeValue.ReadOnly]]
    def sizeEstimateRangeGB: Optional[List[primitives.DoubleObject]]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.dynamodb.model.ItemCollectionMetrics)
      extends ItemCollectionMetrics.ReadOnly {
    /**
     * Keys become AttributeName and each value becomes an AttributeValue view, read once here.
     */
    override val itemCollectionKey: Optional[Map[primitives.AttributeName, AttributeValue.ReadOnly]] =
      optionalFromNullable(impl.itemCollectionKey()).map(value =>
        value.asScala.map { case (key, value) => (primitives.AttributeName(key), AttributeValue.wrap(value)) }.toMap
      )
    /**
     * Keeps the SDK's order in the List; an unset list comes back from optionalFromNullable as
     * Absent, not as an empty List.
     */
    override val sizeEstimateRangeGB: Optional[List[primitives.DoubleObject]] =
      optionalFromNullable(impl.sizeEstimateRangeGB())
        .map(value => value.asScala.map(item => item: primitives.DoubleObject).toList)
  }
  def wrap(
    impl: software.amazon.awssdk.services.dynamodb.model.ItemCollectionMetrics
  ): ItemCollectionMetrics.ReadOnly =
    new Wrapper(impl)
}
