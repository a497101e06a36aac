/*
 * Adds no fields; it carries exactly CardAddAction's card data, type and length.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class AtConfigAction extends CardAddAction {
}
