/*
 * Mirrors the DynamoDB SDK's GlobalTableSettingsReplicationMode Java enum as a sealed Scala type,
 * so callers can pattern-match on Scala values. wrap turns an SDK constant into its matching case
 * object, and each case object's unwrap gives back that same SDK constant, so wrap(m.unwrap)
 * returns m for all four objects.
 */
package zio.aws.dynamodb.model

sealed trait GlobalTableSettingsReplicationMode {
  def unwrap
    : software.amazon.awssdk.services.dynamodb.model.GlobalTableSettingsReplicationMode
}
object GlobalTableSettingsReplicationMode {
  /**
   * Matches the SDK constant against stable identifiers, so a null argument matches no case and
   * throws a MatchError instead of returning a value.
   */
  def wrap(
    value: software.amazon.awssdk.services.dynamodb.model.GlobalTableSettingsReplicationMode
  ): GlobalTableSettingsReplicationMode =
    value match {
      // The SDK's UNKNOWN_TO_SDK_VERSION constant has its own case, so wrap yields a matchable
      // object for it instead of failing.
      case software.amazon.awssdk.services.dynamodb.model.GlobalTableSettingsReplicationMode.UNKNOWN_TO_SDK_VERSION =>
        GlobalTableSettingsReplicationMode.unknownToSdkVersion
      case software.amazon.awssdk.services.dynamodb.model.GlobalTableSettingsReplicationMode.ENABLED =>
        GlobalTableSettingsReplicationMode.ENABLED
      case software.amazon.awssdk.services.dynamodb.model.GlobalTableSettingsReplicationMode.DISABLED =>
        GlobalTableSettingsReplicationMode.DISABLED
      case software.amazon.awssdk.services.dynamodb.model.GlobalTableSettingsReplicationMode.ENABLED_WITH_OVERRIDES =>
        GlobalTableSettingsReplicationMode.ENABLED_WITH_OVERRIDES
    }

  case object unknownToSdkVersion extends GlobalTableSettingsReplicationMode {
    override def unwrap
      : software.amazon.awssdk.services.dynamodb.model.GlobalTableSettingsReplicationMode =
      software.amazon.awssdk.services.dynamodb.model.GlobalTableSettingsReplicationMode.UNKNOWN_TO_SDK_VERSION
  }

  case object ENABLED extends GlobalTableSettingsReplicationMode {
    override def unwrap
      : software.amazon.awssdk.services.dynamodb.model.GlobalTableSettingsReplicationMode =
      software.amazon.awssdk.services.dynamodb.model.GlobalTableSettingsReplicationMode.ENABLED
  }

  case object DISABLED extends GlobalTableSettingsReplicationMode {
    override def unwrap
      : software.amazon.awssdk.services.dynamodb.model.GlobalTableSettingsReplicationMode =
      software.amazon.awssdk.services.dynamodb.model.GlobalTableSettingsReplicationMode.DISABLED
  }

  /**
   * ENABLED_WITH_OVERRIDES is a separate mode from ENABLED, and its unwrap maps back only to the
   * SDK's ENABLED_WITH_OVERRIDES constant.
   */
  case object ENABLED_WITH_OVERRIDES extends GlobalTableSettingsReplicationMode {
    override def unwrap
      : software.amazon.awssdk.services.dynamodb.model.GlobalTableSettingsReplicationMode =
      software.amazon.awssdk.services.dynamodb.model.GlobalTableSettingsReplicationMode.ENABLED_WITH_OVERRIDES
  }
}
