// Stand-in for kotlinx-serialization-json's DescriptorSchemaCache.Key (internal there): a cache key of a descriptor's
// schema (TaggedDelegate kind 26).
package jsonimpl;

public final class CacheKey {
}
