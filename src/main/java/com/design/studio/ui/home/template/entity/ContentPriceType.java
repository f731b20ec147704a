/*
 * Price tiers stored on each Template and tested by its price helpers.
 */
package com.design.studio.ui.home.template.entity;

public enum ContentPriceType {
    FREE,
    FREE_BY_AD,
    PRO
}
