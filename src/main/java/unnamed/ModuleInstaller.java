package unnamed;

import tv.own.owntv.core.model.SourceType;
import tv.own.owntv.core.sync.SyncScopeChoice;

/**
 * A source submitted from the companion page ("add source" mode): the form's fields for an M3U,
 * Stalker or Xtream source, and for an uploaded playlist its content and file name. Once
 * CompanionServerController.writePlaylistFile has stored the content, the copy it publishes
 * carries the written file's path as url and no content. The first commit has no source of this
 * class; its fields are the ones the setup screen reads.
 */
public final class ModuleInstaller {
    public final String name;
    public final SourceType sourceType;
    public final String content;
    public final String fileName;
    public final String url;
    public final String username;
    public final String password;
    public final boolean remember;
    public final String scope;
    public final String host;
    public final String port;
    public final String path;
    public final String query;
    public final String token;
    public final String mac;
    public final SyncScopeChoice primaryScope;
    public final SyncScopeChoice secondaryScope;
    public final SyncScopeChoice tertiaryScope;
    public final String xtreamUsername;
    public final String xtreamPassword;

    public ModuleInstaller(String name, SourceType sourceType, String content, String fileName, String url, String username, String password, boolean remember, String scope, String host, String port, String path, String query, String token, String mac, SyncScopeChoice primaryScope, SyncScopeChoice secondaryScope, SyncScopeChoice tertiaryScope, String xtreamUsername, String xtreamPassword) {
        this.name = name;
        this.sourceType = sourceType;
        this.content = content;
        this.fileName = fileName;
        this.url = url;
        this.username = username;
        this.password = password;
        this.remember = remember;
        this.scope = scope;
        this.host = host;
        this.port = port;
        this.path = path;
        this.query = query;
        this.token = token;
        this.mac = mac;
        this.primaryScope = primaryScope;
        this.secondaryScope = secondaryScope;
        this.tertiaryScope = tertiaryScope;
        this.xtreamUsername = xtreamUsername;
        this.xtreamPassword = xtreamPassword;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getFileName() {
        return this.fileName;
    }

    /**
     * A copy with the fields whose mask bit is clear replaced: bit 2 clears the content (it is
     * written to a file by then), bit 4 sets url to the given value. Every other bit keeps its field.
     */
    public static ModuleInstaller copy$default(ModuleInstaller m, String url, int mask) {
        return new ModuleInstaller(m.name, m.sourceType, (mask & 4) == 0 ? "" : m.content, m.fileName, (mask & 16) == 0 ? url : m.url, m.username, m.password, m.remember, m.scope, m.host, m.port, m.path, m.query, m.token, m.mac, m.primaryScope, m.secondaryScope, m.tertiaryScope, m.xtreamUsername, m.xtreamPassword);
    }

    @Override
    public String toString() {
        return "ModuleInstaller(name=" + this.name + ", sourceType=" + this.sourceType + ", fileName=" + this.fileName + ", url=" + this.url + ")";
    }
}
