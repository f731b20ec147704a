package com.design.studio.ui.content.frame.model.repo

import com.design.studio.ui.content.frame.model.entity.DalteNexCollection
import ff.a_2 as TypeToken

/**
 * Keeps the erased List<DalteNexCollection> type for reading the cached JSON back.
 */
class FramesRepositoryCategoriesType2 : TypeToken<List<DalteNexCollection>>()
