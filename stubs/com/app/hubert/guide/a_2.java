// Stand-in for NewbieGuide (com.app.hubert.guide, not served by Maven Central), under the shrunk names the code calls.
// Entry point: a(fragment) starts a guide builder on the fragment's page.
package com.app.hubert.guide;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

public class a_2 {
    public static Builder a(Fragment fragment) {
        return new Builder(fragment);
    }
}
