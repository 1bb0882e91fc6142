/*
 * A callback that receives the User once a login completes.
 */
package com.by.aidog.interfaces;

import com.by.aidog.baselibrary.http.webbean.User;

public interface DogLoginListener {
    void login(User user);
}
