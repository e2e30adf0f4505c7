package zio.aws.dynamodb.model

import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** Contains details about the global table witness, in the format:
  *
  * \{
  *
  * \"witness\":[ \{\"WitnessStatus\": \"`ACTIVE`\", \"Region\": \"us-east-2\"\} ]
  *
  * \}
  *
  * @param regionName
  *   The AWS Region where the global table witness is created.
  * @param witnessStatus
  *   The current state of the global table witness creation:
  *
  * CREATING - The global table witness is currently being created.
  *
  * ACTIVE - The global table witness is active and safeguarding the health of the multi-Region database.
  */
final case class GlobalTableWitnessDescription(
  regionName: Optional[primitives.RegionName] = Optional.Absent,
  witnessStatus: Optional[WitnessStatus] = Optional.Absent
) { self =>
  def buildAwsValue(): software.amazon.awssdk.services.dynamodb.model.GlobalTableWitnessDescription = {
    import GlobalTableWitnessDescription.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.dynamodb.model.GlobalTableWitnessDescription
      .builder()
      .optionallyWith(regionName.map(value => primitives.RegionName.unwrap(value)))(_.regionName)
      .optionallyWith(witnessStatus.map(value => value.unwrap))(_.witnessStatus)
      .build()
  }

  def asReadOnly: GlobalTableWitnessDescription.ReadOnly =
    // Goes through a fresh SDK object on every call, so the read-only view always matches what
    // buildAwsValue would send.
    GlobalTableWitnessDescription.wrap(buildAwsValue())
}
object GlobalTableWitnessDescription {
  /**
   * Lazy, so the helper is created on first use.
   */
  private lazy val zioAwsBuilderHelper
      : BuilderHelper[software.amazon.awssdk.services.dynamodb.model.GlobalTableWitnessDescription] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: GlobalTableWitnessDescription =
      GlobalTableWitnessDescription(
        regionName.map(value => value),
        witnessStatus.map(value => value)
      )
    def regionName: Optional[primitives.RegionName]
    def witnessStatus: Optional[WitnessStatus]
    def getRegionName: ZIO[Any, AwsError, primitives.RegionName] =
      // The string is the field name handed to the error when the value is Absent, so keep it
      // matching the member name.
      AwsError.unwrapOptionField("regionName", regionName)
    def getWitnessStatus: ZIO[Any, AwsError, WitnessStatus] =
      AwsError.unwrapOptionField("witnessStatus", witnessStatus)
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.dynamodb.model.GlobalTableWitnessDescription)
      extends GlobalTableWitnessDescription.ReadOnly {
    /**
     * Vals, not defs, so each SDK getter is read once when the wrapper is built, and later reads
     * reuse that value.
     */
    override val regionName: Optional[primitives.RegionName]   =
      optionalFromNullable(impl.regionName()).map(value => primitives.RegionName(value))
    override val witnessStatus: Optional[WitnessStatus]        =
      // A null from the SDK getter becomes Absent instead of a null field.
      optionalFromNullable(impl.witnessStatus()).map(value => WitnessStatus.wrap(value))
  }
  def wrap(
    impl: software.amazon.awssdk.services.dynamodb.model.GlobalTableWitnessDescription
  ): GlobalTableWitnessDescription.ReadOnly =
    new Wrapper(impl)
}
