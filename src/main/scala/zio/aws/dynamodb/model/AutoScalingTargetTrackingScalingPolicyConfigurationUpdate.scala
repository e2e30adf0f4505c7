/*
 * Converts a DynamoDB target-tracking scaling policy update between an immutable Scala case class
 * and the AWS SDK Java model. buildAwsValue turns the case class into the SDK object, and wrap
 * exposes an SDK object through the ReadOnly view. asEditable turns that view back into the case
 * class. asReadOnly chains buildAwsValue and wrap, so the view it returns holds the values as the
 * SDK builder stored them.
 */
package zio.aws.dynamodb.model

import zio.ZIO

import zio.aws.core.BuilderHelper
import zio.aws.core.AwsError
import zio.prelude.data.Optional
import zio.aws.dynamodb.model.primitives.BooleanObject
import zio.aws.dynamodb.model.primitives.IntegerObject
import zio.aws.dynamodb.model.primitives.DoubleObject

/** Represents the settings of a target tracking scaling policy that will be
  * modified.
  */
final case class AutoScalingTargetTrackingScalingPolicyConfigurationUpdate(
  disableScaleIn: Optional[BooleanObject] = Optional.Absent,
  scaleInCooldown: Optional[IntegerObject] = Optional.Absent,
  scaleOutCooldown: Optional[IntegerObject] = Optional.Absent,
  targetValue: DoubleObject
) {
  /**
   * Each optional field is boxed to the Java type the SDK setter takes and passed through
   * optionallyWith, so an Absent value leaves that builder field unset. targetValue has no default
   * and is always set.
   */
  def buildAwsValue(): software.amazon.awssdk.services.dynamodb.model.AutoScalingTargetTrackingScalingPolicyConfigurationUpdate = {
    import AutoScalingTargetTrackingScalingPolicyConfigurationUpdate.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.dynamodb.model.AutoScalingTargetTrackingScalingPolicyConfigurationUpdate
      .builder()
      .optionallyWith(disableScaleIn.map(value => value: java.lang.Boolean))(_.disableScaleIn)
      .optionallyWith(scaleInCooldown.map(value => value: Integer))(_.scaleInCooldown)
      .optionallyWith(scaleOutCooldown.map(value => value: Integer))(_.scaleOutCooldown)
      .targetValue(targetValue)
      .build()
  }

  def asReadOnly: AutoScalingTargetTrackingScalingPolicyConfigurationUpdate.ReadOnly =
    AutoScalingTargetTrackingScalingPolicyConfigurationUpdate.wrap(buildAwsValue())
}
object AutoScalingTargetTrackingScalingPolicyConfigurationUpdate {
  /**
   * Lazy, so the helper is created on the first buildAwsValue call.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.dynamodb.model.AutoScalingTargetTrackingScalingPolicyConfigurationUpdate] = BuilderHelper.apply

  /**
   * asEditable copies each field as it is, so Absent stays Absent.
   */
  trait ReadOnly {
    def asEditable: AutoScalingTargetTrackingScalingPolicyConfigurationUpdate =
      AutoScalingTargetTrackingScalingPolicyConfigurationUpdate(
        disableScaleIn.map(value => value),
        scaleInCooldown.map(value => value),
        scaleOutCooldown.map(value => value),
        targetValue
      )
    def disableScaleIn: Optional[BooleanObject]
    def scaleInCooldown: Optional[IntegerObject]
    def scaleOutCooldown: Optional[IntegerObject]
    def targetValue: DoubleObject
    /**
     * Each optional getter fails with an AwsError naming the field when the value is Absent.
     * targetValue is required, so getTargetValue cannot fail.
     */
    def getDisableScaleIn: ZIO[Any, AwsError, BooleanObject] =
      AwsError.unwrapOptionField("disableScaleIn", disableScaleIn)
    def getScaleInCooldown: ZIO[Any, AwsError, IntegerObject] =
      AwsError.unwrapOptionField("scaleInCooldown", scaleInCooldown)
    def getScaleOutCooldown: ZIO[Any, AwsError, IntegerObject] =
      AwsError.unwrapOptionField("scaleOutCooldown", scaleOutCooldown)
    def getTargetValue: ZIO[Any, Nothing, DoubleObject] = ZIO.succeed(targetValue)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.dynamodb.model.AutoScalingTargetTrackingScalingPolicyConfigurationUpdate
  ) extends ReadOnly {
    /**
     * These are vals, so each SDK getter is read once, when the wrapper is built. A null from the
     * SDK becomes Absent.
     */
    override val disableScaleIn: Optional[BooleanObject] =
      zio.aws.core.internal.optionalFromNullable(impl.disableScaleIn()).map(value => value: BooleanObject)
    override val scaleInCooldown: Optional[IntegerObject] =
      zio.aws.core.internal.optionalFromNullable(impl.scaleInCooldown()).map(value => value: IntegerObject)
    override val scaleOutCooldown: Optional[IntegerObject] =
      zio.aws.core.internal.optionalFromNullable(impl.scaleOutCooldown()).map(value => value: IntegerObject)
    override val targetValue: DoubleObject = impl.targetValue()
  }
  /**
   * Accepts any SDK instance, such as one from a response, and gives it the same ReadOnly view
   * that asReadOnly returns.
   */
  def wrap(
    impl: software.amazon.awssdk.services.dynamodb.model.AutoScalingTargetTrackingScalingPolicyConfigurationUpdate
  ): ReadOnly = new Wrapper(impl)
}
