/*
 * Shows the model in use: builds an SDK UpdateItemResponse, wraps it, runs two getters on the
 * default ZIO runtime and prints the results, then builds a scaling-policy update.
 */
package example

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.dynamodb.{model => sdk}
import zio.{Runtime, Unsafe}
import zio.aws.dynamodb.model.{AutoScalingTargetTrackingScalingPolicyConfigurationUpdate, UpdateItemResponse}
import zio.prelude.data.Optional

object Example {
  def main(args: Array[String]): Unit = {
    val response = sdk.UpdateItemResponse.builder()
      .attributes(Map("id" -> sdk.AttributeValue.fromS("42"), "count" -> sdk.AttributeValue.fromN("7")).asJava)
      .consumedCapacity(sdk.ConsumedCapacity.builder().tableName("Orders").capacityUnits(1.0).build())
      .build()
    val readOnly = UpdateItemResponse.wrap(response)
    Unsafe.unsafe { implicit unsafe =>
      // getOrThrowFiberFailure throws if the getter's effect fails, as it would for a response
      // built without attributes.
      val attributes = Runtime.default.unsafe.run(readOnly.getAttributes).getOrThrowFiberFailure()
      // "count" was built with fromN, so its s is Absent and its n is Present("7").
      attributes.foreach { case (name, value) => println(s"$name: s=${value.s} n=${value.n}") }
      val consumed = Runtime.default.unsafe.run(readOnly.getConsumedCapacity).getOrThrowFiberFailure()
      println(s"consumed: ${consumed.tableName} ${consumed.capacityUnits}")
    }
    val update = AutoScalingTargetTrackingScalingPolicyConfigurationUpdate(
      scaleOutCooldown = Optional.Present(30),
      targetValue = 50.0
    )
    println(update.buildAwsValue())
  }
}
