package com.torvato.module_fw_bi_zhi;

import androidx.databinding.MergedDataBinderMapper;

/**
 * This module has no data-binding layouts, so it maps none.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
