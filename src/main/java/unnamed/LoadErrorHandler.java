/*
 * Decides, for a failed URI request, whether playback should retry: it counts how many URIs in the
 * failing group and how many source groups are still eligible, passes those counts and the error
 * to ShellHelper.nextRetryPolicy, and then either lets the loading rules allow the retry or
 * re-requests the URI. onStarted removes this handler from the owner's listeners.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;

public final class LoadErrorHandler implements UriListener {
  public final PlaybackController2 owner;

  public LoadErrorHandler(PlaybackController2 owner) {
    this.owner = owner;
  }

  @Override
  public final void onStarted() {
    owner.listeners.remove(this);
  }

  @Override
  public final boolean onUriRequested(final Uri uri, ErrorInfo2 errorInfo, final boolean bypassQuota) {
    PlaybackController2 owner = this.owner;
    HashMap<Uri, UriEntry> uriEntries = owner.uriEntries;
    // When the owner already holds a pending error, no retry is considered and false is returned.
    if(owner.pendingError == null) {
      LoadingRules rules = owner.rules;
      boolean hasPostRedirectRules = rules != null && rules.preferred;
      long now = SystemClock.elapsedRealtime();
      UriEntry entry = uriEntries.get(uri);
      // Throws NullPointerException if the URI has no entry in uriEntries.
      entry.getClass();
      SourceUriGroup group = entry.group;
      int totalPeers = group.uriByKey.size();
      int eligiblePeers = 0;
      Iterator variants = sm2.k(group.uriByKey.values()).elementIterator();
      while (variants.hasNext()) {
        if(owner.isEligible((Uri) variants.next(), now)) {
          ++eligiblePeers;
        }
      }
      int eligibleGroups = 0;
      int totalGroups = owner.sourceGroups.size();
      ListIterator<SourceUriGroup> groups = owner.sourceGroups.listIterator(0);
      while (true) {
        if(!groups.hasNext()) {
          break;
        } else {
          SourceUriGroup group1 = groups.next();
          Object obj;
          // With preferred rules, each group is judged by its current URI through isEligible;
          // otherwise the whole group goes to isEligibleGroup.
          if(hasPostRedirectRules) {
            obj = group1.getCurrentUri();
          } else {
            obj = group1;
          }
          if(hasPostRedirectRules) {
            if(owner.isEligible((Uri) obj, now)) {
              ++eligibleGroups;
            }
          } else if(owner.isEligibleGroup((SourceUriGroup) obj, now)) {
            ++eligibleGroups;
          }
        }
      }
      RetryCounts counts = new RetryCounts(hasPostRedirectRules, totalPeers, eligiblePeers, totalGroups, eligibleGroups);
      owner.statusSender.getClass();
      SmallIndex action = ShellHelper.nextRetryPolicy(counts, errorInfo);
      if(action != null) {
        long action_offset = action.offset;
        if(hasPostRedirectRules) {
          // Tag 1 under preferred rules hands the offset to rules.allowRetry instead of
          // re-requesting the URI.
          if(action.tag == 1) {
            rules.getClass();
            return rules.allowRetry(action_offset);
          }
        }
        // The entry is looked up again; a missing entry yields false.
        UriEntry entry2 = uriEntries.get(uri);
        return entry2 != null && entry2.request(uri, action_offset, null);
      }
    }
    return false;
  }
}
