/*
 * Implements several single-method interfaces in one class, with the kind byte choosing what apply
 * and createExtractors return. apply reads SegmentBounds.lengthUs for kind 0, maps a list with a
 * new kind-13 instance for kind 1, and reads g47.c otherwise. createExtractors returns a
 * one-element array picked by kind. matchesBounds, accept and createStream ignore kind.
 */
package unnamed;

import java.io.IOException;

public   final   class   MultiDispatcher   implements   Mapper,   BoundsPredicate,   ExtractorFactory,   ResourceConsumer,   Transform   {
    public   static   final   int   VERSION   =   0;

    public   final   byte   kind;

    public   MultiDispatcher(byte   kind)   {
        this.kind   =   kind;
    }

    /**
     * Builds an IOException whose message is prefix followed by reason and rethrows it through
     * sneakyThrow, so callers declare nothing. The method never returns normally.
     */
    public   static   void   throwIoError(Object   reason,   String   prefix)   {
        try   {
            throw   new   IOException(new   StringBuilder(prefix).append(reason).toString());
        }   catch   (Throwable   thrown)   {
            throw   sneakyThrow(thrown);
        }
    }

    @Override
    public   ByteStream   createStream(Failure   rawSamplePool)   {
        return   new   ByteStream(rawSamplePool,   Defaults2.DEFAULT_CONFIG);
    }

    @Override
    public   void   accept(Object   from)   {
        ((ResourcePair)   from).second.release();
    }

    @Override
    public   Object   apply(Object   from)   {
        // Each cast matches its kind, so an input of another type throws ClassCastException.
        switch   (this.kind)   {
            case 0:
                return   ((SegmentBounds)   from).lengthUs;
            case 1:
                return   hm2.k(ObjectUtils.mapList(((fo3)   from).o().b,   new   MultiDispatcher((byte)   13)));
            default:
                return   ((g47)   from).c;
        }
    }

    @Override
    public   boolean   matchesBounds(int   headerSize,   int   b,   int   b2,   int   b3,   int   b4)   {
        // Matches b through b4 against two fixed four-value sequences. When headerSize is 2 the
        // fourth value is ignored, so 67, 79, 77 matches with any b4.
        return   (b   ==   67   &&   b2   ==   79   &&   b3   ==   77   &&   (b4   ==   77   ||   headerSize   ==   2))   ||   (b   ==   77   &&   b2   ==   76   &&   b3   ==   76   &&   (b4   ==   84   ||   headerSize   ==   2));
    }

    @Override
    public   os1[]   createExtractors()   {
        // Kinds other than 3, 4, 5 and 14 get a FallbackExtractor. Each call builds new extractor
        // objects.
        switch   (this.kind)   {
            case 3:   {
                ParserFactory   factory   =   ParserDefaults.NONE;
                return   new   os1[]   {   new   ExtractorWrapper(factory,   16)   };
            }
            case 4:
                return   new   os1[]   {   new   BitstreamExtractor()   };
            case 5:
                return   new   os1[]   {   new   StreamExtractor()   };
            case 14:   {
                ByteSink2   sequence   =   new   ByteSink2(0L);
                ListSnapshot   emptyList   =   hm2.m;
                ImmutableList2   sequence3   =   ImmutableList2.EMPTY;
                PageItems   pageItems   =   new   PageItems(0,   sequence3);
                ParserFactory   factory   =   ParserDefaults.NONE;
                return   new   os1[]   {   new   PageExtractor(1,   1,   factory,   sequence,   pageItems)   };
            }
            default:
                return   new   os1[]   {   new   FallbackExtractor()   };
        }
    }

    /**
     * Casting to the inferred unchecked type parameter lets a checked exception leave without a
     * throws clause. The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private   static   <T   extends   Throwable>   RuntimeException   sneakyThrow(Throwable   thrown)   throws   T   {
        throw   (T)   thrown;
    }
}
