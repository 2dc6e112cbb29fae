/*
 * Value type for a relative quadratic path command made of two float offset pairs. Equality
 * compares each field with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, which
 * keeps equals consistent with Float-based hashing. toString lists all four fields by name.
 */
package unnamed;

public final class RelativeQuadTo extends PathCommand
{
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadTo( float dx1, float dy1, float dx2, float dy2 )
    {
        super( 1 );
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals( Object other )
    {
        if ( this == other )
        {
            return true;
        }
        // Any other PathCommand, including one holding the same floats, is never equal.
        if ( !( other instanceof RelativeQuadTo ) )
        {
            return false;
        }
        RelativeQuadTo that = (RelativeQuadTo) other;
        if ( Float.compare( this.dx1, that.dx1 ) != 0 )
        {
            return false;
        }
        if ( Float.compare( this.dy1, that.dy1 ) != 0 )
        {
            return false;
        }
        if ( Float.compare( this.dx2, that.dx2 ) != 0 )
        {
            return false;
        }
        return Float.compare( this.dy2, that.dy2 ) == 0;
    }

    @Override
    public final int hashCode()
    {
        // Folds the four fields in order, starting from the hash of dx1, so swapping two fields
        // normally gives a different hash.
        int result = Float.hashCode( this.dx1 );
        result = BindingUtils.hashFloat( this.dy1, result * 31, 31 );
        result = BindingUtils.hashFloat( this.dx2, result, 31 );
        return Float.hashCode( this.dy2 ) + result;
    }

    @Override
    public final String toString()
    {
        // For example, (1, 2, 3, 4) prints as RelativeQuadTo(dx1=1.0, dy1=2.0, dx2=3.0, dy2=4.0).
        return MiscUtils.newFloatBuilder( "RelativeQuadTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=" ).append( this.dx2 ).append( ", dy2=" ).append( this.dy2 ).append( ")" ).toString();
    }
}
