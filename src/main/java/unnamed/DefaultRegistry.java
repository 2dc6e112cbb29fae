package unnamed;

public abstract class   DefaultRegistry {
    /**
     * One instance, built when the class loads and shared by every caller.
     */
    public static final   RequestFactory defaultFactory   =   new RequestFactory(new DependencyProvider((byte) 4), (byte) 0);

    public static final   RequestFactory getDefault()   {   return   defaultFactory;   }
}
