/*
 * Mirrors the AWS SDK's DynamoDB creation-time precision enum as a sealed Scala type with one case
 * object per SDK constant. `wrap` turns an SDK value into its Scala case, and each case's `unwrap`
 * returns the matching SDK constant, so wrapping and then unwrapping gives back the same constant.
 */
package zio.aws.dynamodb.model

/**
 * Sealed, so matches on this type are checked for exhaustiveness against the three case objects
 * below.
 */
sealed trait ApproximateCreationDateTimePrecision {
  def unwrap: software.amazon.awssdk.services.dynamodb.model.ApproximateCreationDateTimePrecision
}

object ApproximateCreationDateTimePrecision {
  def wrap(
    value: software.amazon.awssdk.services.dynamodb.model.ApproximateCreationDateTimePrecision
  ): ApproximateCreationDateTimePrecision =
    // Each SDK constant maps to exactly one case; a null value matches no case and throws
    // `MatchError`.
    value match {
      case software.amazon.awssdk.services.dynamodb.model.ApproximateCreationDateTimePrecision.UNKNOWN_TO_SDK_VERSION =>
        unknownToSdkVersion
      case software.amazon.awssdk.services.dynamodb.model.ApproximateCreationDateTimePrecision.MILLISECOND =>
        MILLISECOND
      case software.amazon.awssdk.services.dynamodb.model.ApproximateCreationDateTimePrecision.MICROSECOND =>
        MICROSECOND
    }

  /**
   * Lower-camel name, unlike the other cases, but it still unwraps to `UNKNOWN_TO_SDK_VERSION`.
   */
  case object unknownToSdkVersion extends ApproximateCreationDateTimePrecision {
    override def unwrap: software.amazon.awssdk.services.dynamodb.model.ApproximateCreationDateTimePrecision =
      software.amazon.awssdk.services.dynamodb.model.ApproximateCreationDateTimePrecision.UNKNOWN_TO_SDK_VERSION
  }

  case object MILLISECOND extends ApproximateCreationDateTimePrecision {
    override def unwrap: software.amazon.awssdk.services.dynamodb.model.ApproximateCreationDateTimePrecision =
      software.amazon.awssdk.services.dynamodb.model.ApproximateCreationDateTimePrecision.MILLISECOND
  }

  case object MICROSECOND extends ApproximateCreationDateTimePrecision {
    override def unwrap: software.amazon.awssdk.services.dynamodb.model.ApproximateCreationDateTimePrecision =
      software.amazon.awssdk.services.dynamodb.model.ApproximateCreationDateTimePrecision.MICROSECOND
  }
}
