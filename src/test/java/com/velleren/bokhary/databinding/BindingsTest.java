/*
 * Inflates each listed view-binding class with a themed inflater and checks every public instance
 * View field it exposes. For each field, the view must be non-null and must be the same object
 * found under the binding's root by its id. The static inflate(LayoutInflater) is called by
 * reflection, so each class added to COMMITTED needs that method and must return a ViewBinding.
 */
package com.velleren.bokhary.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.velleren.bokhary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every committed binding inflates its layout and finds each of its views there. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * The binding classes under test; a class without a public static inflate(LayoutInflater)
     * makes getMethod throw, which fails the test.
     */
    private static final Class<?>[] COMMITTED = {
            DriverOrderLayoutBinding.class, FavRecyclerItemBinding.class, FragmentAboutSofraBinding.class,
            FragmentAddOrderBinding.class, FragmentClientAddressBinding.class, FragmentClientOrderDetailsBinding.class,
            FragmentComplainsBinding.class, FragmentComplainsDetaillsBinding.class, FragmentConfirmOrderBinding.class,
            FragmentDishFragmentsBinding.class, FragmentDishPhotosBinding.class, FragmentMoreBinding.class,
            ItemOthersChatBubbleBinding.class, LanguagePopupBinding.class, LastOrderItemBinding.class,
            LastOrderLayout2Binding.class, LastOrderLayout3Binding.class, LastOrderLayout5Binding.class,
            LayoutToolbar2Binding.class,
    };

    @Test
    public void everyCommittedBindingInflatesItsLayout() throws Exception {
        // Wrapping the application in the app theme lets layouts that resolve theme attributes
        // inflate under Robolectric.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_NoActionBar));
        for (Class<?> type : COMMITTED) {
            // invoke takes null as its target because inflate is static; the result is cast to
            // ViewBinding so its root can be read.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            View root = binding.getRoot();
            // getFields returns only public fields, inherited ones included, so private members of
            // a binding are never checked.
            for (Field field : type.getFields()) {
                // Static fields and fields whose type is not a View are skipped, leaving only the
                // per-instance view references.
                if (Modifier.isStatic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                View view = (View) field.get(binding);
                assertNotNull(type.getSimpleName() + "." + field.getName(), view);
                // The root is matched to itself because it may carry no id; any other view must be
                // the first match for its id under the root, so a field that points at a later
                // view sharing an id fails assertSame.
                View found = view == root ? root : root.findViewById(view.getId());
                assertSame(type.getSimpleName() + "." + field.getName(), view, found);
            }
        }
    }
}
