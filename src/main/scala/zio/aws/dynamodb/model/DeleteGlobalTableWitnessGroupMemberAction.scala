/*
 * Converts a witness-group delete action, which holds one required region name, between the SDK
 * type and a Scala case class; buildAwsValue, wrap and asEditable form the round trip.
 */
package zio.aws.dynamodb.model

final case class DeleteGlobalTableWitnessGroupMemberAction(regionName: primitives.RegionName) {
  /**
   * No builder helper is needed: the one field is not Optional, so RegionName.unwrap feeds the
   * setter directly.
   */
  def buildAwsValue(): software.amazon.awssdk.services.dynamodb.model.DeleteGlobalTableWitnessGroupMemberAction =
    software.amazon.awssdk.services.dynamodb.model.DeleteGlobalTableWitnessGroupMemberAction
      .builder()
      .regionName(primitives.RegionName.unwrap(regionName))
      .build()
}
object DeleteGlobalTableWitnessGroupMemberAction {
  trait ReadOnly {
    def asEditable: DeleteGlobalTableWitnessGroupMemberAction =
      DeleteGlobalTableWitnessGroupMemberAction(regionName)
    def regionName: primitives.RegionName
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.dynamodb.model.DeleteGlobalTableWitnessGroupMemberAction
  ) extends DeleteGlobalTableWitnessGroupMemberAction.ReadOnly {
    /**
     * Read eagerly from the SDK value and rewrapped as RegionName.
     */
    override val regionName: primitives.RegionName = primitives.RegionName(impl.regionName())
  }
  def wrap(
    impl: software.amazon.awssdk.services.dynamodb.model.DeleteGlobalTableWitnessGroupMemberAction
  ): DeleteGlobalTableWitnessGroupMemberAction.ReadOnly =
    new Wrapper(impl)
}
