package unnamed

/**
 * The metadata repository the DI graph builds with no arguments (DependencyFactory2 case 5) and
 * hands to ChannelSyncer and ConfigStore; neither calls into it, so it holds nothing.
 */
class MetadataRepository
