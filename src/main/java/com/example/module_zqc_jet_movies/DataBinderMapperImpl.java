package com.example.module_zqc_jet_movies;

import androidx.databinding.MergedDataBinderMapper;

/**
 * This module has no data-binding layouts, so it maps none.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
