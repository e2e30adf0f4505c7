// Stand-in for the zio.aws.core package, which is not used here: only what the model files call.
package zio.aws.core

import zio.prelude.data.Optional

/** Sets optional fields on an SDK builder of T. */
final class BuilderHelper[T] {
  implicit class BuilderOps[B](builder: B) {
    /** Applies the setter when the value is Present; hands the builder back unchanged when Absent. */
    def optionallyWith[A](value: Optional[A])(f: B => A => B): B =
      value match {
        case Optional.Present(present) => f(builder)(present)
        case Optional.Absent           => builder
      }
  }
}

object BuilderHelper {
  def apply[T]: BuilderHelper[T] = new BuilderHelper[T]
}
