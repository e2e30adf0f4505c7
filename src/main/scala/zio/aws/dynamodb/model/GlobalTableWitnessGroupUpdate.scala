/*
 * Converts DynamoDB's witness-group update between the AWS SDK Java object and an immutable Scala
 * case class holding an optional create action and an optional delete action. `wrap` gives a
 * read-only view of an SDK object, and `asEditable` turns that view into the case class.
 * `buildAwsValue` goes the other way and sets only the fields that are present.
 */
package zio.aws.dynamodb.model

import _root_.scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

object GlobalTableWitnessGroupUpdate {

  /**
   * Supplies the `optionallyWith` builder extension used in `buildAwsValue`, and is created on
   * first use.
   */
  private lazy val zioAwsBuilderHelper
      : BuilderHelper[software.amazon.awssdk.services.dynamodb.model.GlobalTableWitnessGroupUpdate] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: GlobalTableWitnessGroupUpdate =
      GlobalTableWitnessGroupUpdate(
        create.map(value => value.asEditable),
        delete.map(value => value.asEditable)
      )
    def create: Optional[CreateGlobalTableWitnessGroupMemberAction.ReadOnly]
    def delete: Optional[DeleteGlobalTableWitnessGroupMemberAction.ReadOnly]

    /**
     * Succeeds with the action when present; when absent, fails with an `AwsError` naming the
     * field "create". `getDelete` behaves the same way for "delete".
     */
    def getCreate
        : zio.ZIO[Any, zio.aws.core.AwsError, CreateGlobalTableWitnessGroupMemberAction.ReadOnly] =
      zio.aws.core.AwsError.unwrapOptionField("create", create)

    def getDelete
        : zio.ZIO[Any, zio.aws.core.AwsError, DeleteGlobalTableWitnessGroupMemberAction.ReadOnly] =
      zio.aws.core.AwsError.unwrapOptionField("delete", delete)
  }
  private final class Wrapper(
      impl: software.amazon.awssdk.services.dynamodb.model.GlobalTableWitnessGroupUpdate
  ) extends ReadOnly {

    /**
     * These are vals, so each is read once when the wrapper is built. A null from the SDK becomes
     * Absent; any other value is wrapped.
     */
    override val create: Optional[CreateGlobalTableWitnessGroupMemberAction.ReadOnly] =
      optionalFromNullable(impl.create())
        .map(value => CreateGlobalTableWitnessGroupMemberAction.wrap(value))

    override val delete: Optional[DeleteGlobalTableWitnessGroupMemberAction.ReadOnly] =
      optionalFromNullable(impl.delete())
        .map(value => DeleteGlobalTableWitnessGroupMemberAction.wrap(value))
  }

  def wrap(
      impl: software.amazon.awssdk.services.dynamodb.model.GlobalTableWitnessGroupUpdate
  ): GlobalTableWitnessGroupUpdate.ReadOnly = new Wrapper(impl)
}

final case class GlobalTableWitnessGroupUpdate(
    create: Optional[CreateGlobalTableWitnessGroupMemberAction] = Optional.Absent,
    delete: Optional[DeleteGlobalTableWitnessGroupMemberAction] = Optional.Absent
) {

  def buildAwsValue()
      : software.amazon.awssdk.services.dynamodb.model.GlobalTableWitnessGroupUpdate = {
    import GlobalTableWitnessGroupUpdate.zioAwsBuilderHelper.BuilderOps
    // An Absent field is skipped, so the builder leaves it unset. For example, with only `create`
    // present, the result has no delete.
    software.amazon.awssdk.services.dynamodb.model.GlobalTableWitnessGroupUpdate
      .builder()
      .optionallyWith(create.map(value => value.buildAwsValue()))(_.create)
      .optionallyWith(delete.map(value => value.buildAwsValue()))(_.delete)
      .build()
  }

  /**
   * Builds the SDK object first and then wraps it, so the view reads from that new object.
   */
  def asReadOnly: GlobalTableWitnessGroupUpdate.ReadOnly =
    GlobalTableWitnessGroupUpdate.wrap(buildAwsValue())
}
