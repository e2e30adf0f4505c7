/*
 * Holds the model's primitive types: AttributeName and RegionName are String subtypes, and the
 * rest are plain aliases.
 */
package zio.aws.dynamodb.model

import zio.prelude.Subtype

package object primitives {
  object AttributeName extends Subtype[String]
  type AttributeName = AttributeName.Type
  object RegionName extends Subtype[String]
  type RegionName = RegionName.Type
  type BooleanObject = Boolean
  type IntegerObject = Int
  type DoubleObject = Double
}
