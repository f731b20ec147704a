package com.design.studio.ui.content.frame.model.repo

import com.design.studio.ui.content.frame.model.entity.DalteNexCollection
import ff.a_2 as TypeToken

/**
 * Keeps the erased List<DalteNexCollection> type for storing the fetched list.
 */
class FramesRepositoryCategoriesType1 : TypeToken<List<DalteNexCollection>>()
