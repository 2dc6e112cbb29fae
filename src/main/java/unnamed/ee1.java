package unnamed;

public interface ee1 {

  void d(jl4 reader);

  void a();

  /**
   * e and g default to doing nothing, so implementers need not override them.
   */
  default void e() {}

  default void g() {}

  void f(long timeUs, int reason);

  void h(qs1 descriptor, ea7 failure);
}
