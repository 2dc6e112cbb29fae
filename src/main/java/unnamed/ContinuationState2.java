/*
 * Holds the resumable state of GuideViewModel.rebuildGuide between suspensions. On resume, z
 * stores the incoming result, sets the sign bit of state and calls rebuildGuide again with this
 * same object, so the function can read its public fields back and carry on.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import tv.own.owntv.core.settings.SettingsRepository$GuideSort;
import tv.own.owntv.core.settings.SettingsRepository$SortMode;

public final class ContinuationState2 extends bn0 {
  public Object cachedResult;
  public GuideCategory repository;
  public ii1 session;
  public long limit;

  public long cursor;

  public String searchQuery;
  public long startTime;
  public long endTime;
  public int flags;
  public int retryCount;
  public List groups;
  /**
   * z only ORs Integer.MIN_VALUE into this value and leaves the other bits as rebuildGuide set
   * them.
   */
  public int state;
  public Object result;
  public int total;
  public int pageSize;
  public Object first;
  public Object second;
  public int pageIndex;
  public List pending;
  public Set hiddenIds;
  public SectionCustomizations channel;
  public List items;
  public Long cachedId;
  public SettingsRepository$GuideSort guideSort;
  public SettingsRepository$SortMode sortMode;
  public long offset;
  public long deadline;
  public long lastUpdate;
  public final GuideViewModel outer;

    public ContinuationState2(GuideViewModel viewModel, bn0 completion) {
        super(completion);
        this.outer = viewModel;
    }

    @Override
    public final Object z(Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return this.outer.rebuildGuide(this);
    }
}
