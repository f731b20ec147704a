package com.design.studio.ui.content.frame.model.repo

import com.design.studio.ui.content.frame.model.entity.DalteNexCollection
import com.google.gson.reflect.TypeToken

/**
 * Keeps the erased List<DalteNexCollection> type for reading the cached JSON back.
 */
class FramesRepositoryCategoriesType2 : TypeToken<List<DalteNexCollection>>()
