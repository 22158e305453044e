// Stand-in for Glide's DataFetcher (Glide is not on the class path) under its short name.
package com.bumptech.glide.load.data;

public interface e_2 {
}
