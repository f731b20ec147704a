package com.design.studio.ui.content.frame.model.repo

import com.design.studio.ui.content.frame.model.entity.DalteNexCollection
import com.google.gson.reflect.TypeToken

/**
 * Keeps the erased List<DalteNexCollection> type for storing the fetched list.
 */
class FramesRepositoryCategoriesType1 : TypeToken<List<DalteNexCollection>>()
