/*
 * Converts DynamoDB attribute values between the AWS SDK's Java model and a Scala case class whose
 * fields are zio-prelude Optionals. buildAwsValue copies each Present field onto an SDK builder,
 * wrap exposes an SDK value through the ReadOnly trait, and asEditable turns that view back into
 * the case class. Map and list members recurse through these same three methods, so a nested value
 * is converted level by level.
 */
package zio.aws.dynamodb.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.core.SdkBytes
import zio.Chunk
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** A DynamoDB attribute value: one of its fields is set, by the kind of the value. */
final case class AttributeValue(
  s: Optional[String] = Optional.Absent,
  n: Optional[String] = Optional.Absent,
  b: Optional[Chunk[Byte]] = Optional.Absent,
  ss: Optional[Iterable[String]] = Optional.Absent,
  ns: Optional[Iterable[String]] = Optional.Absent,
  bs: Optional[Iterable[Chunk[Byte]]] = Optional.Absent,
  m: Optional[Map[primitives.AttributeName, AttributeValue]] = Optional.Absent,
  l: Optional[Iterable[AttributeValue]] = Optional.Absent,
  nul: Optional[primitives.BooleanObject] = Optional.Absent,
  bool: Optional[primitives.BooleanObject] = Optional.Absent
) {
  /**
   * Each optionallyWith call invokes the named setter only for a Present field, so an Absent field
   * stays unset on the SDK builder, and m and l call buildAwsValue on every nested value. For
   * example, AttributeValue(s = Optional.Present("42")) yields an SDK value with only s set.
   */
  def buildAwsValue(): software.amazon.awssdk.services.dynamodb.model.AttributeValue = {
    import AttributeValue.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.dynamodb.model.AttributeValue
      .builder()
      .optionallyWith(s.map(value => value))(_.s)
      .optionallyWith(n.map(value => value))(_.n)
      .optionallyWith(b.map(value => SdkBytes.fromByteArrayUnsafe(value.toArray)))(_.b)
      .optionallyWith(ss.map(value => value.asJavaCollection))(_.ss)
      .optionallyWith(ns.map(value => value.asJavaCollection))(_.ns)
      .optionallyWith(
        bs.map(value => value.map(item => SdkBytes.fromByteArrayUnsafe(item.toArray)).asJavaCollection)
      )(_.bs)
      .optionallyWith(
        m.map(value =>
          value.map { case (key, value) => (primitives.AttributeName.unwrap(key), value.buildAwsValue()) }.asJava
        )
      )(_.m)
      .optionallyWith(l.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(_.l)
      .optionallyWith(nul.map(value => value: java.lang.Boolean))(_.nul)
      .optionallyWith(bool.map(value => value: java.lang.Boolean))(_.bool)
      .build()
  }
}
object AttributeValue {
  /**
   * Created on first use; buildAwsValue imports its BuilderOps to get optionallyWith.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.dynamodb.model.AttributeValue] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Copies each field back into the case class, where the List fields fit its Iterable
     * parameters; map values and list items are turned back through their own asEditable.
     */
    def asEditable: AttributeValue =
      AttributeValue(
        s.map(value => value),
        n.map(value => value),
        b.map(value => value),
        ss.map(value => value),
        ns.map(value => value),
        bs.map(value => value),
        m.map(value => value.map { case (key, value) => (key, value.asEditable) }),
        l.map(value => value.map(item => item.asEditable)),
        nul.map(value => value),
        bool.map(value => value)
      )
    def s: Optional[String]
    def n: Optional[String]
    def b: Optional[Chunk[Byte]]
    def ss: Optional[List[String]]
    def ns: Optional[List[String]]
    def bs: Optional[List[Chunk[Byte]]]
    def m: Optional[Map[primitives.AttributeName, AttributeValue.ReadOnly]]
    def l: Optional[List[AttributeValue.ReadOnly]]
    def nul: Optional[primitives.BooleanObject]
    def bool: Optional[primitives.BooleanObject]
  }
  /**
   * Every field is a val, so the whole SDK value, nested maps and lists included, is read once
   * when wrap is called.
   */
  private final class Wrapper(impl: software.amazon.awssdk.services.dynamodb.model.AttributeValue)
      extends AttributeValue.ReadOnly {
    override val s: Optional[String] = optionalFromNullable(impl.s())
    override val n: Optional[String] = optionalFromNullable(impl.n())
    override val b: Optional[Chunk[Byte]] =
      optionalFromNullable(impl.b()).map(value => Chunk.fromArray(value.asByteArray()))
    /**
     * optionalFromNullable gives Absent for null and for the SdkAutoConstructList the SDK returns
     * when no set was stored, so an unset ss reads as Absent, not as an empty List.
     */
    override val ss: Optional[List[String]] = optionalFromNullable(impl.ss()).map(value => value.asScala.toList)
    override val ns: Optional[List[String]] = optionalFromNullable(impl.ns()).map(value => value.asScala.toList)
    override val bs: Optional[List[Chunk[Byte]]] =
      optionalFromNullable(impl.bs()).map(value => value.asScala.map(item => Chunk.fromArray(item.asByteArray())).toList)
    override val m: Optional[Map[primitives.AttributeName, AttributeValue.ReadOnly]] =
      optionalFromNullable(impl.m()).map(value =>
        value.asScala.map { case (key, value) => (primitives.AttributeName(key), AttributeValue.wrap(value)) }.toMap
      )
    override val l: Optional[List[AttributeValue.ReadOnly]] =
      optionalFromNullable(impl.l()).map(value => value.asScala.map(item => AttributeValue.wrap(item)).toList)
    /**
     * The java.lang.Boolean is unboxed inside map, so only a non-null value is converted.
     */
    override val nul: Optional[primitives.BooleanObject] =
      optionalFromNullable(impl.nul()).map(value => value: primitives.BooleanObject)
    override val bool: Optional[primitives.BooleanObject] =
      optionalFromNullable(impl.bool()).map(value => value: primitives.BooleanObject)
  }
  def wrap(impl: software.amazon.awssdk.services.dynamodb.model.AttributeValue): AttributeValue.ReadOnly =
    new Wrapper(impl)
}
