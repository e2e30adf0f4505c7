/*
 * Tests the DynamoDB model round trips with JUnit: enum wrap and unwrap, case class to SDK value
 * and back through asReadOnly, and SDK responses wrapped into read-only views. Getters return ZIO
 * effects, so each test runs them through the run helper. An absent field is checked as a Left
 * holding AwsError with the field's name.
 */
package zio.aws.dynamodb.model

import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import scala.jdk.CollectionConverters._
import software.amazon.awssdk.core.SdkBytes
import software.amazon.awssdk.services.dynamodb.{model => sdk}
import zio.{Chunk, Runtime, Unsafe, ZIO}
import zio.aws.core.AwsError
import zio.prelude.data.Optional

class ModelTest {
  /**
   * Runs the effect on the default runtime and returns its value, throwing the fiber failure if it
   * fails.
   */
  private def run[A](effect: ZIO[Any, Any, A]): A =
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect).getOrThrowFiberFailure())

  @Test def enumsWrapEachSdkConstantAndUnwrapBack(): Unit = {
    // values() includes UNKNOWN_TO_SDK_VERSION, so the loops also cover the unknown case, which
    // the later asserts tie to unknownToSdkVersion.
    sdk.ApproximateCreationDateTimePrecision.values().foreach { value =>
      assertEquals(value, ApproximateCreationDateTimePrecision.wrap(value).unwrap)
    }
    sdk.GlobalTableSettingsReplicationMode.values().foreach { value =>
      assertEquals(value, GlobalTableSettingsReplicationMode.wrap(value).unwrap)
    }
    sdk.GlobalTableStatus.values().foreach(value => assertEquals(value, GlobalTableStatus.wrap(value).unwrap))
    assertEquals(
      ApproximateCreationDateTimePrecision.unknownToSdkVersion,
      ApproximateCreationDateTimePrecision.wrap(sdk.ApproximateCreationDateTimePrecision.UNKNOWN_TO_SDK_VERSION)
    )
    assertEquals(
      GlobalTableSettingsReplicationMode.unknownToSdkVersion,
      GlobalTableSettingsReplicationMode.wrap(sdk.GlobalTableSettingsReplicationMode.UNKNOWN_TO_SDK_VERSION)
    )
    assertEquals(GlobalTableStatus.unknownToSdkVersion, GlobalTableStatus.wrap(sdk.GlobalTableStatus.UNKNOWN_TO_SDK_VERSION))
  }

  /**
   * Builds the update, compares it with the same value made by the SDK builder, then checks each
   * getter and the round trip through asReadOnly.
   */
  @Test def scalingPolicyUpdateBuildsAndReadsBack(): Unit = {
    val update = AutoScalingTargetTrackingScalingPolicyConfigurationUpdate(
      disableScaleIn = Optional.Present(true),
      scaleInCooldown = Optional.Present(60),
      targetValue = 70.0
    )
    assertEquals(
      sdk.AutoScalingTargetTrackingScalingPolicyConfigurationUpdate.builder()
        .disableScaleIn(true).scaleInCooldown(60).targetValue(70.0).build(),
      update.buildAwsValue()
    )
    val readOnly = update.asReadOnly
    assertEquals(true, run(readOnly.getDisableScaleIn))
    assertEquals(60, run(readOnly.getScaleInCooldown))
    // scaleOutCooldown was never given, so its getter fails with AwsError naming that field.
    assertEquals(Left(AwsError("scaleOutCooldown")), run(readOnly.getScaleOutCooldown.either))
    assertEquals(70.0, run(readOnly.getTargetValue))
    // asEditable on the read-only view must rebuild a case class equal to the original.
    assertEquals(update, readOnly.asEditable)
  }

  @Test def witnessDescriptionBuildsAndReadsBack(): Unit = {
    val description = GlobalTableWitnessDescription(
      Optional.Present(primitives.RegionName("us-east-2")),
      Optional.Present(WitnessStatus.ACTIVE)
    )
    assertEquals(
      sdk.GlobalTableWitnessDescription.builder().regionName("us-east-2").witnessStatus(sdk.WitnessStatus.ACTIVE).build(),
      description.buildAwsValue()
    )
    val readOnly = description.asReadOnly
    assertEquals("us-east-2", run(readOnly.getRegionName))
    assertEquals(WitnessStatus.ACTIVE, run(readOnly.getWitnessStatus))
    assertEquals(description, readOnly.asEditable)
  }

  @Test def witnessGroupUpdateBuildsAndReadsBack(): Unit = {
    val update = GlobalTableWitnessGroupUpdate(create =
      Optional.Present(CreateGlobalTableWitnessGroupMemberAction(primitives.RegionName("eu-west-1")))
    )
    val awsValue = update.buildAwsValue()
    assertEquals("eu-west-1", awsValue.create().regionName())
    // delete was Absent, so its setter was never called and the SDK getter returns null.
    assertNull(awsValue.delete())
    val readOnly = update.asReadOnly
    assertEquals("eu-west-1", run(readOnly.getCreate).regionName)
    assertEquals(Left(AwsError("delete")), run(readOnly.getDelete.either))
    assertEquals(update, readOnly.asEditable)
  }

  /**
   * Wraps a response holding a string, binary, string-set, map and list attribute, plus capacity
   * and item-collection metrics, then reads each back through the views.
   */
  @Test def updateItemResponseWrapsWhatDynamoDbReturns(): Unit = {
    val capacity = sdk.Capacity.builder().capacityUnits(1.0).build()
    val response = sdk.UpdateItemResponse.builder()
      .attributes(Map(
        "id" -> sdk.AttributeValue.fromS("42"),
        "photo" -> sdk.AttributeValue.fromB(SdkBytes.fromUtf8String("png")),
        "tags" -> sdk.AttributeValue.fromSs(List("a", "b").asJava),
        "owner" -> sdk.AttributeValue.fromM(Map("active" -> sdk.AttributeValue.fromBool(true)).asJava),
        "history" -> sdk.AttributeValue.fromL(List(sdk.AttributeValue.fromN("1"), sdk.AttributeValue.fromNul(true)).asJava)
      ).asJava)
      .consumedCapacity(sdk.ConsumedCapacity.builder().tableName("Orders").capacityUnits(2.0).table(capacity)
        .globalSecondaryIndexes(Map("byDate" -> capacity).asJava).build())
      .itemCollectionMetrics(sdk.ItemCollectionMetrics.builder()
        .itemCollectionKey(Map("id" -> sdk.AttributeValue.fromS("42")).asJava).sizeEstimateRangeGB(1.0, 2.0).build())
      .build()
    val readOnly = UpdateItemResponse.wrap(response)
    val attributes = run(readOnly.getAttributes)
    assertEquals(Optional.Present("42"), attributes(primitives.AttributeName("id")).s)
    // fromUtf8String("png") stores the bytes of "png", so b must equal a Chunk of those bytes.
    assertEquals(Optional.Present(Chunk.fromArray("png".getBytes)), attributes(primitives.AttributeName("photo")).b)
    assertEquals(Optional.Present(List("a", "b")), attributes(primitives.AttributeName("tags")).ss)
    assertEquals(
      Optional.Present(true),
      attributes(primitives.AttributeName("owner")).m.flatMap(map => map(primitives.AttributeName("active")).bool)
    )
    // The second history item was built with fromNul, so its n reads back Absent, while the first
    // item's n is Present("1").
    assertEquals(
      Optional.Present(List(Optional.Present("1"), Optional.Absent)),
      attributes(primitives.AttributeName("history")).l.map(list => list.map(item => item.n))
    )
    val consumed = run(readOnly.getConsumedCapacity)
    assertEquals(Optional.Present(1.0), consumed.globalSecondaryIndexes.flatMap(map => map("byDate").capacityUnits))
    // localSecondaryIndexes was never set on the builder, so it reads back Absent rather than as
    // an empty Map.
    assertEquals(Optional.Absent, consumed.localSecondaryIndexes)
    assertEquals(Optional.Present(List(1.0, 2.0)), run(readOnly.getItemCollectionMetrics).sizeEstimateRangeGB)
    // Converting the view back must give an SDK response equal to the one wrapped, nested
    // attributes and capacity included.
    assertEquals(response, readOnly.asEditable.buildAwsValue())

    // For an empty response, every field reads Absent, so asEditable equals the default case class
    // and getAttributes fails.
    val empty = UpdateItemResponse.wrap(sdk.UpdateItemResponse.builder().build())
    assertEquals(UpdateItemResponse(), empty.asEditable)
    assertEquals(Left(AwsError("attributes")), run(empty.getAttributes.either))
  }
}
