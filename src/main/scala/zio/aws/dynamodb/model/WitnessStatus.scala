/*
 * Mirrors the SDK's WitnessStatus enum as a sealed Scala trait. wrap maps each of the four SDK
 * constants to the case object of the same meaning, and each object's unwrap returns that
 * constant, so wrap(x).unwrap gives back x.
 */
package zio.aws.dynamodb.model

sealed trait WitnessStatus {
  def unwrap: software.amazon.awssdk.services.dynamodb.model.WitnessStatus
}
object WitnessStatus {
  def wrap(
    value: software.amazon.awssdk.services.dynamodb.model.WitnessStatus
  ): WitnessStatus =
    // Matches on the Java enum constants by value. UNKNOWN_TO_SDK_VERSION, which the SDK uses for
    // a status string it cannot name, maps to unknownToSdkVersion.
    value match {
      case software.amazon.awssdk.services.dynamodb.model.WitnessStatus.UNKNOWN_TO_SDK_VERSION =>
        WitnessStatus.unknownToSdkVersion
      case software.amazon.awssdk.services.dynamodb.model.WitnessStatus.CREATING =>
        WitnessStatus.CREATING
      case software.amazon.awssdk.services.dynamodb.model.WitnessStatus.DELETING =>
        WitnessStatus.DELETING
      case software.amazon.awssdk.services.dynamodb.model.WitnessStatus.ACTIVE =>
        WitnessStatus.ACTIVE
    }

  /**
   * unwrap gives UNKNOWN_TO_SDK_VERSION back, so such a status survives a round trip, but the
   * object holds no field for the string behind it.
   */
  case object unknownToSdkVersion extends WitnessStatus {
    override def unwrap: software.amazon.awssdk.services.dynamodb.model.WitnessStatus =
      software.amazon.awssdk.services.dynamodb.model.WitnessStatus.UNKNOWN_TO_SDK_VERSION
  }

  case object CREATING extends WitnessStatus {
    override def unwrap: software.amazon.awssdk.services.dynamodb.model.WitnessStatus =
      software.amazon.awssdk.services.dynamodb.model.WitnessStatus.CREATING
  }

  case object DELETING extends WitnessStatus {
    override def unwrap: software.amazon.awssdk.services.dynamodb.model.WitnessStatus =
      software.amazon.awssdk.services.dynamodb.model.WitnessStatus.DELETING
  }

  case object ACTIVE extends WitnessStatus {
    override def unwrap: software.amazon.awssdk.services.dynamodb.model.WitnessStatus =
      software.amazon.awssdk.services.dynamodb.model.WitnessStatus.ACTIVE
  }
}
