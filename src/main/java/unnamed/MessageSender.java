/*
 * A seven-argument callback that turns account form values into a RemoteSyncCall launched on the
 * held ScopeHolder2.
 */
package unnamed;

public final class MessageSender implements c52 {
   public final ScopeHolder2 channel;
   public final String defaultTitle;

   public MessageSender(ScopeHolder2 channel, String defaultTitle) {
      this.channel = channel;
      this.defaultTitle = defaultTitle;
   }

   @Override
   public final Object v(Object nameArg, Object usernameArg, Object passwordArg, Object customUserAgentArg, Object macArg, Object playlistRefreshArg, Object sortPlaylistOnlyArg) {
      String name = (String)nameArg;
      String username = (String)usernameArg;
      String password = (String)passwordArg;
      String customUserAgent = (String)customUserAgentArg;
      String mac = (String)macArg;
      PlaylistRefresh playlistRefresh = (PlaylistRefresh)playlistRefreshArg;
      boolean sortPlaylistOnly = (Boolean)sortPlaylistOnlyArg;
      // When km6.Q accepts the name, the stored default title replaces it.
      String title = km6.Q(name) ? this.defaultTitle : name;
      ScopeHolder2 channel = this.channel;
      // customUserAgent moves after sortPlaylistOnly here, following RemoteSyncCall's parameter
      // order rather than the order the arguments arrive in.
      channel.launchTask(new RemoteSyncCall(channel, title, username, password, mac, playlistRefresh, sortPlaylistOnly, customUserAgent, null));
      return id7.a;
   }
}
