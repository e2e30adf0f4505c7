/*
 * Carries the capacity a DynamoDB request reports, per table and per index, between the SDK's
 * ConsumedCapacity and a Scala case class. The scalar figures are boxed or unboxed one by one. The
 * table entry and the three index maps delegate to Capacity and VectorCapacity: buildAwsValue
 * calls their buildAwsValue, the Wrapper calls their wrap, and asEditable calls their asEditable.
 * A change to either nested type therefore flows through here unchanged, as long as both keep
 * those three methods.
 */
package zio.aws.dynamodb.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class ConsumedCapacity(
  tableName: Optional[String] = Optional.Absent,
  capacityUnits: Optional[primitives.DoubleObject] = Optional.Absent,
  readCapacityUnits: Optional[primitives.DoubleObject] = Optional.Absent,
  writeCapacityUnits: Optional[primitives.DoubleObject] = Optional.Absent,
  table: Optional[Capacity] = Optional.Absent,
  localSecondaryIndexes: Optional[Map[String, Capacity]] = Optional.Absent,
  globalSecondaryIndexes: Optional[Map[String, Capacity]] = Optional.Absent,
  vectorIndexes: Optional[Map[String, VectorCapacity]] = Optional.Absent
) {
  /**
   * Index maps keep their String keys and convert only the values, then pass the result through
   * asJava. An Absent map leaves its SDK setter uncalled rather than setting an empty map.
   */
  def buildAwsValue(): software.amazon.awssdk.services.dynamodb.model.ConsumedCapacity = {
    import ConsumedCapacity.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.dynamodb.model.ConsumedCapacity
      .builder()
      .optionallyWith(tableName.map(value => value))(_.tableName)
      .optionallyWith(capacityUnits.map(value => value: java.lang.Double))(_.capacityUnits)
      .optionallyWith(readCapacityUnits.map(value => value: java.lang.Double))(_.readCapacityUnits)
      .optionallyWith(writeCapacityUnits.map(value => value: java.lang.Double))(_.writeCapacityUnits)
      .optionallyWith(table.map(value => value.buildAwsValue()))(_.table)
      .optionallyWith(
        localSecondaryIndexes.map(value => value.map { case (key, value) => (key, value.buildAwsValue()) }.asJava)
      )(_.localSecondaryIndexes)
      .optionallyWith(
        globalSecondaryIndexes.map(value => value.map { case (key, value) => (key, value.buildAwsValue()) }.asJava)
      )(_.globalSecondaryIndexes)
      .optionallyWith(
        vectorIndexes.map(value => value.map { case (key, value) => (key, value.buildAwsValue()) }.asJava)
      )(_.vectorIndexes)
      .build()
  }
}
object ConsumedCapacity {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.dynamodb.model.ConsumedCapacity] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Nested Capacity and VectorCapacity views become case classes key by key through their own
     * asEditable, while the Double figures pass over as they are.
     */
    def asEditable: ConsumedCapacity =
      ConsumedCapacity(
        tableName.map(value => value),
        capacityUnits.map(value => value),
        readCapacityUnits.map(value => value),
        writeCapacityUnits.map(value => value),
        table.map(value => value.asEditable),
        localSecondaryIndexes.map(value => value.map { case (key, value) => (key, value.asEditable) }),
        globalSecondaryIndexes.map(value => value.map { case (key, value) => (key, value.asEditable) }),
        vectorIndexes.map(value => value.map { case (key, value) => (key, value.asEditable) })
      )
    def tableName: Optional[String]
    def capacityUnits: Optional[primitives.DoubleObject]
    def readCapacityUnits: Optional[primitives.DoubleObject]
    def writeCapacityUnits: Optional[primitives.DoubleObject]
    def table: Optional[Capacity.ReadOnly]
    def localSecondaryIndexes: Optional[Map[String, Capacity.ReadOnly]]
    def globalSecondaryIndexes: Optional[Map[String, Capacity.ReadOnly]]
    def vectorIndexes: Optional[Map[String, VectorCapacity.ReadOnly]]
  }
  /**
   * All fields are vals computed once in the constructor, so later reads of the view do not go
   * back to the SDK object.
   */
  private final class Wrapper(impl: software.amazon.awssdk.services.dynamodb.model.ConsumedCapacity)
      extends ConsumedCapacity.ReadOnly {
    override val tableName: Optional[String] = optionalFromNullable(impl.tableName())
    override val capacityUnits: Optional[primitives.DoubleObject] =
      optionalFromNullable(impl.capacityUnits()).map(value => value: primitives.DoubleObject)
    override val readCapacityUnits: Optional[primitives.DoubleObject] =
      optionalFromNullable(impl.readCapacityUnits()).map(value => value: primitives.DoubleObject)
    override val writeCapacityUnits: Optional[primitives.DoubleObject] =
      optionalFromNullable(impl.writeCapacityUnits()).map(value => value: primitives.DoubleObject)
    override val table: Optional[Capacity.ReadOnly] =
      optionalFromNullable(impl.table()).map(value => Capacity.wrap(value))
    /**
     * optionalFromNullable treats the SdkAutoConstructMap the SDK returns for an unset index map
     * as Absent, so a response with no local indexes reads as Absent rather than as an empty Map.
     * A set map is copied into an immutable Scala Map of wrapped Capacity views. For example,
     * globalSecondaryIndexes with byDate at capacityUnits 1.0 reads back as byDate with
     * capacityUnits Present(1.0).
     */
    override val localSecondaryIndexes: Optional[Map[String, Capacity.ReadOnly]] =
      optionalFromNullable(impl.localSecondaryIndexes())
        .map(value => value.asScala.map { case (key, value) => (key, Capacity.wrap(value)) }.toMap)
    override val globalSecondaryIndexes: Optional[Map[String, Capacity.ReadOnly]] =
      optionalFromNullable(impl.globalSecondaryIndexes())
        .map(value => value.asScala.map { case (key, value) => (key, Capacity.wrap(value)) }.toMap)
    override val vectorIndexes: Optional[Map[String, VectorCapacity.ReadOnly]] =
      optionalFromNullable(impl.vectorIndexes())
        .map(value => value.asScala.map { case (key, value) => (key, VectorCapacity.wrap(value)) }.toMap)
  }
  def wrap(impl: software.amazon.awssdk.services.dynamodb.model.ConsumedCapacity): ConsumedCapacity.ReadOnly =
    new Wrapper(impl)
}
