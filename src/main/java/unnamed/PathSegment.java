/*
 * Abstract SegmentBase subtype that adds no members of its own.
 */
package unnamed;

public abstract class PathSegment extends SegmentBase
{
    public PathSegment()
    {
    }
}
