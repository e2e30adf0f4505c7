/*
 * Wraps the DynamoDB SDK's GlobalTableStatus Java enum in a sealed Scala trait, with one case
 * object for each of four lifecycle states plus the unknown placeholder. wrap converts a value
 * coming from the SDK, and unwrap converts one going back to it. Each pair maps one to one, so
 * unwrapping and then wrapping returns the same object.
 */
package zio.aws.dynamodb.model

sealed trait GlobalTableStatus {
  def unwrap: software.amazon.awssdk.services.dynamodb.model.GlobalTableStatus
}
object GlobalTableStatus {
  def wrap(
    value: software.amazon.awssdk.services.dynamodb.model.GlobalTableStatus
  ): GlobalTableStatus =
    // Each SDK constant is matched by its stable identifier, so a null or any constant not listed
    // here ends in a MatchError.
    value match {
      case software.amazon.awssdk.services.dynamodb.model.GlobalTableStatus.UNKNOWN_TO_SDK_VERSION =>
        GlobalTableStatus.unknownToSdkVersion
      case software.amazon.awssdk.services.dynamodb.model.GlobalTableStatus.CREATING =>
        GlobalTableStatus.CREATING
      case software.amazon.awssdk.services.dynamodb.model.GlobalTableStatus.ACTIVE =>
        GlobalTableStatus.ACTIVE
      case software.amazon.awssdk.services.dynamodb.model.GlobalTableStatus.DELETING =>
        GlobalTableStatus.DELETING
      case software.amazon.awssdk.services.dynamodb.model.GlobalTableStatus.UPDATING =>
        GlobalTableStatus.UPDATING
    }

  /**
   * Unwraps to UNKNOWN_TO_SDK_VERSION, so passing this value back to the SDK hands over the SDK's
   * own unknown marker rather than a real status.
   */
  case object unknownToSdkVersion extends GlobalTableStatus {
    override def unwrap: software.amazon.awssdk.services.dynamodb.model.GlobalTableStatus =
      software.amazon.awssdk.services.dynamodb.model.GlobalTableStatus.UNKNOWN_TO_SDK_VERSION
  }

  case object CREATING extends GlobalTableStatus {
    override def unwrap: software.amazon.awssdk.services.dynamodb.model.GlobalTableStatus =
      software.amazon.awssdk.services.dynamodb.model.GlobalTableStatus.CREATING
  }

  case object ACTIVE extends GlobalTableStatus {
    override def unwrap: software.amazon.awssdk.services.dynamodb.model.GlobalTableStatus =
      software.amazon.awssdk.services.dynamodb.model.GlobalTableStatus.ACTIVE
  }

  case object DELETING extends GlobalTableStatus {
    override def unwrap: software.amazon.awssdk.services.dynamodb.model.GlobalTableStatus =
      software.amazon.awssdk.services.dynamodb.model.GlobalTableStatus.DELETING
  }

  case object UPDATING extends GlobalTableStatus {
    override def unwrap: software.amazon.awssdk.services.dynamodb.model.GlobalTableStatus =
      software.amazon.awssdk.services.dynamodb.model.GlobalTableStatus.UPDATING
  }
}
