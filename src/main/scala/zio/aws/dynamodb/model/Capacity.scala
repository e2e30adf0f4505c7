/*
 * Moves the three capacity-unit figures between the SDK's Capacity and a Scala case class.
 * buildAwsValue sets each Present figure on an SDK builder, wrap reads an SDK value into the
 * ReadOnly view, and asEditable copies that view back into the case class.
 */
package zio.aws.dynamodb.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class Capacity(
  readCapacityUnits: Optional[primitives.DoubleObject] = Optional.Absent,
  writeCapacityUnits: Optional[primitives.DoubleObject] = Optional.Absent,
  capacityUnits: Optional[primitives.DoubleObject] = Optional.Absent
) {
  /**
   * Each Double is boxed to java.lang.Double for the SDK setter, and an Absent figure leaves the
   * setter uncalled, so it stays null on the SDK side.
   */
  def buildAwsValue(): software.amazon.awssdk.services.dynamodb.model.Capacity = {
    import Capacity.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.dynamodb.model.Capacity
      .builder()
      .optionallyWith(readCapacityUnits.map(value => value: java.lang.Double))(_.readCapacityUnits)
      .optionallyWith(writeCapacityUnits.map(value => value: java.lang.Double))(_.writeCapacityUnits)
      .optionallyWith(capacityUnits.map(value => value: java.lang.Double))(_.capacityUnits)
      .build()
  }
}
object Capacity {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.dynamodb.model.Capacity] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: Capacity =
      Capacity(
        readCapacityUnits.map(value => value),
        writeCapacityUnits.map(value => value),
        capacityUnits.map(value => value)
      )
    def readCapacityUnits: Optional[primitives.DoubleObject]
    def writeCapacityUnits: Optional[primitives.DoubleObject]
    def capacityUnits: Optional[primitives.DoubleObject]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.dynamodb.model.Capacity)
      extends Capacity.ReadOnly {
    /**
     * The SDK getter returns a java.lang.Double that may be null; the conversion to Double sits
     * inside map, so it runs only after optionalFromNullable has found a value.
     */
    override val readCapacityUnits: Optional[primitives.DoubleObject] =
      optionalFromNullable(impl.readCapacityUnits()).map(value => value: primitives.DoubleObject)
    override val writeCapacityUnits: Optional[primitives.DoubleObject] =
      optionalFromNullable(impl.writeCapacityUnits()).map(value => value: primitives.DoubleObject)
    override val capacityUnits: Optional[primitives.DoubleObject] =
      optionalFromNullable(impl.capacityUnits()).map(value => value: primitives.DoubleObject)
  }
  def wrap(impl: software.amazon.awssdk.services.dynamodb.model.Capacity): Capacity.ReadOnly =
    new Wrapper(impl)
}
