/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.example.hxjblinklibrary.log.decode.content.value;

public class EmptyValue {
}
