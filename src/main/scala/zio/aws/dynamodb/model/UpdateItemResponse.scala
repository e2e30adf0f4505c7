/*
 * Converts DynamoDB's UpdateItem response between the AWS Java SDK object and an immutable Scala
 * case class whose fields are Optional. `wrap` puts a ReadOnly view over an SDK value, and
 * `asEditable` copies that view back into the case class. `buildAwsValue` goes the other way
 * through the SDK builder. `asReadOnly` chains the two, building the SDK value first and then
 * wrapping it.
 */
package zio.aws.dynamodb.model

import scala.jdk.CollectionConverters._
import zio.aws.core.AwsError
import zio.ZIO
import zio.prelude.data.Optional
import zio.aws.core.BuilderHelper
object UpdateItemResponse {

  /**
   * Supplies the `BuilderOps` syntax (`optionallyWith`) imported in `buildAwsValue`; being lazy,
   * it is created only on first use.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.dynamodb.model.UpdateItemResponse
  ] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Rebuilds the case class by converting every nested ReadOnly value, including each map value,
     * to its editable form while keeping the keys; Absent fields stay Absent.
     */
    def asEditable: UpdateItemResponse = UpdateItemResponse(
      attributes.map(value =>
        value.map { case (key, value) =>
          (key, value.asEditable)
        }
      ),
      consumedCapacity.map(value => value.asEditable),
      itemCollectionMetrics.map(value => value.asEditable)
    )
    def attributes: Optional[Map[primitives.AttributeName, AttributeValue.ReadOnly]]
    def consumedCapacity: Optional[ConsumedCapacity.ReadOnly]
    def itemCollectionMetrics: Optional[ItemCollectionMetrics.ReadOnly]
    /**
     * Turns the Optional into an effect that fails with an AwsError naming "attributes" when the
     * field is Absent, so callers can require the field without matching on Optional.
     */
    def getAttributes: ZIO[
      Any,
      AwsError,
      Map[primitives.AttributeName, AttributeValue.ReadOnly]
    ] = AwsError.unwrapOptionField("attributes", attributes)
    def getConsumedCapacity: ZIO[Any, AwsError, ConsumedCapacity.ReadOnly] =
      AwsError.unwrapOptionField("consumedCapacity", consumedCapacity)
    def getItemCollectionMetrics
      : ZIO[Any, AwsError, ItemCollectionMetrics.ReadOnly] = AwsError
      .unwrapOptionField("itemCollectionMetrics", itemCollectionMetrics)
  }
  /**
   * All three fields are vals, so the conversion from the SDK object runs once, at construction,
   * and later reads return the same converted values.
   */
  private final class Wrapper(
    impl: software.amazon.awssdk.services.dynamodb.model.UpdateItemResponse
  ) extends UpdateItemResponse.ReadOnly {
    override val attributes
      : Optional[Map[primitives.AttributeName, AttributeValue.ReadOnly]] =
      // A null SDK map becomes Absent. Otherwise each Java entry becomes a pair of an
      // AttributeName key and a wrapped AttributeValue, collected into an immutable Scala Map.
      zio.aws.core.internal.optionalFromNullable(impl.attributes()).map {
        value =>
          value.asScala.map { case (key, value) =>
            (
              primitives.AttributeName(key),
              AttributeValue.wrap(value)
            )
          }.toMap
      }

    /**
     * A null SDK value becomes Absent; any other value is wrapped in its own ReadOnly view.
     */
    override val consumedCapacity: Optional[ConsumedCapacity.ReadOnly] =
      zio.aws.core.internal
        .optionalFromNullable(impl.consumedCapacity())
        .map(value => ConsumedCapacity.wrap(value))

    override val itemCollectionMetrics
      : Optional[ItemCollectionMetrics.ReadOnly] = zio
      .aws
      .core
      .internal
      .optionalFromNullable(impl.itemCollectionMetrics())
      .map(value => ItemCollectionMetrics.wrap(value))
  }

  /** Wraps the underlying `software.amazon.awssdk` value in a ReadOnly view.
    */
  def wrap(
    impl: software.amazon.awssdk.services.dynamodb.model.UpdateItemResponse
  ): UpdateItemResponse.ReadOnly =
    new UpdateItemResponse.Wrapper(impl)
}

/** Represents the output of an `UpdateItem` operation.
  */
final case class UpdateItemResponse(
  attributes: Optional[
    Map[primitives.AttributeName, AttributeValue]
  ] = Optional.Absent,
  consumedCapacity: Optional[ConsumedCapacity] = Optional.Absent,
  itemCollectionMetrics: Optional[ItemCollectionMetrics] = Optional.Absent
) {

  /** Converts this data type to the `software.amazon.awssdk` value using the
    * underlying builders.
    */
  def buildAwsValue(): software.amazon.awssdk.services.dynamodb.model.UpdateItemResponse = {
    import UpdateItemResponse.zioAwsBuilderHelper.BuilderOps
    // Each optionallyWith calls the setter only when the field is Present. An Absent field
    // leaves that builder property unset rather than passing null.
    software.amazon.awssdk.services.dynamodb.model.UpdateItemResponse
      .builder()
      .optionallyWith(
        attributes
          .map(value =>
            value.map { case (key, value) =>
              (primitives.AttributeName.unwrap(key), value.buildAwsValue())
            }.asJava
          )
      )(_.attributes)
      .optionallyWith(consumedCapacity.map(value => value.buildAwsValue()))(
          _.consumedCapacity
      )
      .optionallyWith(
        itemCollectionMetrics.map(value => value.buildAwsValue())
      )(_.itemCollectionMetrics)
      .build()
  }

  /** Given the underlying `software.amazon.awssdk` value, returns a ReadOnly interface
    * with additional getters.
   */
  def asReadOnly: UpdateItemResponse.ReadOnly =
    // Each call builds a new SDK object and wraps it, so the whole structure is converted again
    // every time.
    UpdateItemResponse.wrap(buildAwsValue())
}
