/*
 * Converts a witness-group create action, a single required region name, between the SDK type and
 * a Scala case class through buildAwsValue, wrap and asEditable.
 */
package zio.aws.dynamodb.model

final case class CreateGlobalTableWitnessGroupMemberAction(regionName: primitives.RegionName) {
  /**
   * regionName is required, so it is unwrapped to a String and set directly, with no
   * optionallyWith step.
   */
  def buildAwsValue(): software.amazon.awssdk.services.dynamodb.model.CreateGlobalTableWitnessGroupMemberAction =
    software.amazon.awssdk.services.dynamodb.model.CreateGlobalTableWitnessGroupMemberAction
      .builder()
      .regionName(primitives.RegionName.unwrap(regionName))
      .build()
}
object CreateGlobalTableWitnessGroupMemberAction {
  trait ReadOnly {
    def asEditable: CreateGlobalTableWitnessGroupMemberAction =
      CreateGlobalTableWitnessGroupMemberAction(regionName)
    def regionName: primitives.RegionName
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.dynamodb.model.CreateGlobalTableWitnessGroupMemberAction
  ) extends CreateGlobalTableWitnessGroupMemberAction.ReadOnly {
    /**
     * The SDK String is rewrapped as RegionName through the subtype's apply.
     */
    override val regionName: primitives.RegionName = primitives.RegionName(impl.regionName())
  }
  def wrap(
    impl: software.amazon.awssdk.services.dynamodb.model.CreateGlobalTableWitnessGroupMemberAction
  ): CreateGlobalTableWitnessGroupMemberAction.ReadOnly =
    new Wrapper(impl)
}
