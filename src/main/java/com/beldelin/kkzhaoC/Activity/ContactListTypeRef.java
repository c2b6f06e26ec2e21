/*
 * Captures the generic type Map<String, Object> for fastjson, so ContactListCallback's reply
 * parses into a string-keyed map.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

class ContactListTypeRef extends TypeReference<Map<String, Object>>
{
    final ContactListCallback callback;

    ContactListTypeRef(ContactListCallback callback)
    {
        this.callback = callback;
    }
}
