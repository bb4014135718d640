/*
 * Abstract binding that exposes a layout's views as public final fields: a DrawerLayout, a
 * RecyclerView, title and menu text and images, and plain View references for about, helpline,
 * logout, mainUser and settings. A FamilyViewModel variable sits beside them, and the setter that
 * fills it is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.family.model.FamilyViewModel;

import com.google.android.material.navigation.NavigationView;

public abstract class MainBinding extends ViewDataBinding {
    public final View about;
    public final DrawerLayout drawerLayout;
    public final TextView titleText;
    public final View helpline;
    public final ImageView menuImage;
    public final ImageView icMenuDrawer;
    public final View logout;
    public final View mainUser;
    public final TextView menuText;
    public final RecyclerView recyclerView;
    /**
     * This is a View, separate from the FamilyViewModel variable that the method named setSettings
     * receives.
     */
    public final View settings;
    /**
     * The constructor leaves this null; only a subclass or outside code assigns it.
     */
    public FamilyViewModel mSettings;

    /**
     * btnCreateProfile, navigationView and toolbar are accepted but not stored. The other views are
     * kept as fields, and settings is supplied through setSettings.
     */
    public MainBinding(Object bindingComponent, View root, int localFieldCount, View about, LinearLayout btnCreateProfile, DrawerLayout drawerLayout, TextView titleText, View helpline, ImageView menuImage, ImageView icMenuDrawer, View logout, View mainUser, TextView menuText, NavigationView navigationView, RecyclerView recyclerView, View settings, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.about = about;
        this.drawerLayout = drawerLayout;
        this.titleText = titleText;
        this.helpline = helpline;
        this.menuImage = menuImage;
        this.icMenuDrawer = icMenuDrawer;
        this.logout = logout;
        this.mainUser = mainUser;
        this.menuText = menuText;
        this.recyclerView = recyclerView;
        this.settings = settings;
    }

    public abstract void setSettings(FamilyViewModel familyViewModel);
}
