package unnamed;

public interface EightArgFunction extends Action2 {
   /**
    * Only the last argument is typed Number rather than Object.
    */
   Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Number eighth);
}
