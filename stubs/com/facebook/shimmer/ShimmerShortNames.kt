// Shortened names of com.facebook.shimmer.ShimmerFrameLayout's members (Kotlin callers): a = setShimmer,
// b = startShimmer, c = stopShimmer.
package com.facebook.shimmer

fun ShimmerFrameLayout.a(shimmer: Shimmer): ShimmerFrameLayout = setShimmer(shimmer)

fun ShimmerFrameLayout.b() = startShimmer()

fun ShimmerFrameLayout.c() = stopShimmer()
