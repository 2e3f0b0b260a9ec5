/*
 * Request body that carries just a person URL besides the inherited client fields.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

public class AddPersonRequest extends BaseRequest {
    private String personUrl;

    public String getPersonUrl() {
        return personUrl;
    }

    public void setPersonUrl(String personUrl) {
        this.personUrl = personUrl;
    }
}
