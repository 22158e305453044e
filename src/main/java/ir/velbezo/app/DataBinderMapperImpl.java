/*
 * Builds and returns a one-element list holding a new androidx base-adapters DataBinderMapperImpl
 * each time a() is called.
 */
package ir.velbezo.app;

import android.util.SparseIntArray;

import b0.a;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a {
  static {
    new SparseIntArray(0);
  }

  @Override
  public final List a() {
    List<androidx.databinding.DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
