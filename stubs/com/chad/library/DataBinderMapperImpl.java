// Stand-in for the data-binding mapper of BaseRecyclerViewAdapterHelper, which the served 3.0.14 lacks; it maps none.
package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
