/*
 * Turns a flow of settings into proxy handling: the constructor gives the repository a fresh
 * ProxyConfig, starts a collector of the flow on a new IO scope with its own job, then builds a
 * proxy selector and an authenticator that each hold this instance. The state field is volatile,
 * so a write from any thread is visible to readers on other threads.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ChannelRepository {
   public final java.net.ProxySelector channels;
   public final SettingsLatch store;
   public final ProxyAuthenticator sync;
   public volatile ProxyConfig state;

   public ChannelRepository(kotlinx.coroutines.flow.Flow source) {
      // Fails fast with NullPointerException when source is null.
      source.getClass();
      // Set before the collector is launched, so state is not null once collection starts.
      this.state = new ProxyConfig();
      kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) null);
      kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
      CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(kotlinx.coroutines.Dispatchers.getIO()));
      this.store = new SettingsLatch();
      ProxyConfigCollector.launch(source, this, scope);
      this.channels = new SettingsProxySelector(this);
      this.sync = new ProxyAuthenticator(this);
   }
}
