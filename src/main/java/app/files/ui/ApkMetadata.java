/*
 * Holds what was read from one APK (name, package, versions, SDK levels, permissions, certificate
 * digests) alongside the installed copy's version, and gives it value semantics. The constructor
 * stores every argument as passed and checks only displayName for null. equals, hashCode and
 * toString all walk the same ten fields in the same order. isNewerThanInstalled compares this
 * APK's version code with the installed one.
 */
package app.files.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ApkMetadata {
    public final String displayName;
    public final String packageName;
    public final String versionName;
    public final long versionCode;
    public final int minSdk;
    public final int targetSdk;
    /**
     * Stored by reference as passed, so changing the caller's list later changes what equals and
     * hashCode return for this object.
     */
    public final List requestedPermissions;
    public final ArrayList certificateSha256;
    public final String installedVersionName;
    /**
     * Boxed so that null can mean no installed version is known, in which case
     * isNewerThanInstalled returns false.
     */
    public final Long installedVersionCode;

    public ApkMetadata(String displayName, String packageName, String versionName, long versionCode, int minSdk,
            int targetSdk, List requestedPermissions, ArrayList certificateSha256, String installedVersionName,
            Long installedVersionCode) {
        // The only null check; packageName, versionName, requestedPermissions and
        // certificateSha256 are dereferenced directly in equals and hashCode, so they must be
        // non-null as well.
        Objects.requireNonNull(displayName, "displayName");
        this.displayName = displayName;
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.minSdk = minSdk;
        this.targetSdk = targetSdk;
        this.requestedPermissions = requestedPermissions;
        this.certificateSha256 = certificateSha256;
        this.installedVersionName = installedVersionName;
        this.installedVersionCode = installedVersionCode;
    }

    // True when an installed version is known and this APK has a higher version code
    public final boolean isNewerThanInstalled() {
        boolean newer = false;
        Number installed = this.installedVersionCode;
        if (installed != null) {
            long installedCode = installed.longValue();
            // Strictly greater: versionCode 12 against an installed 10 gives true, 10 against 10
            // gives false, and a null installed code never reaches this test.
            if (this.versionCode > installedCode) {
                newer = true;
            }
        }
        return newer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApkMetadata)) {
            return false;
        }
        ApkMetadata that = (ApkMetadata) other;
        // displayName and the two installed fields go through Objects.equals, while the other
        // object fields are called directly, matching the non-null rule for them.
        if (!Objects.equals(this.displayName, that.displayName)) {
            return false;
        }
        if (!this.packageName.equals(that.packageName)) {
            return false;
        }
        if (!this.versionName.equals(that.versionName)) {
            return false;
        }
        if (this.versionCode != that.versionCode) {
            return false;
        }
        if (this.minSdk != that.minSdk) {
            return false;
        }
        if (this.targetSdk != that.targetSdk) {
            return false;
        }
        if (!this.requestedPermissions.equals(that.requestedPermissions)) {
            return false;
        }
        if (!this.certificateSha256.equals(that.certificateSha256)) {
            return false;
        }
        if (!Objects.equals(this.installedVersionName, that.installedVersionName)) {
            return false;
        }
        if (!Objects.equals(this.installedVersionCode, that.installedVersionCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, so objects that are equal
        // give equal hashes; a field added to equals needs the same step here, in the same order.
        int withDisplayName = this.displayName.hashCode() * 31;
        int withPackage = (this.packageName.hashCode() + withDisplayName) * 31;
        // Folds in versionName and then versionCode in one expression, keeping versionCode inside
        // the 31 chain.
        int withVersionCode = ((this.versionName.hashCode() + withPackage) * 31 + Long.hashCode(this.versionCode)) * 31;
        int withMinSdk = (Integer.hashCode(this.minSdk) + withVersionCode) * 31;
        int withTargetSdk = (Integer.hashCode(this.targetSdk) + withMinSdk) * 31;
        int withPermissions = (this.requestedPermissions.hashCode() + withTargetSdk) * 31;
        int withCertificates = (this.certificateSha256.hashCode() + withPermissions) * 31;
        String installedName = this.installedVersionName;
        // A null installed field contributes 0, in line with Objects.equals treating two nulls as
        // equal.
        int withInstalledName = (withCertificates + (installedName == null ? 0 : installedName.hashCode())) * 31;
        Long installedCode = this.installedVersionCode;
        return withInstalledName + (installedCode != null ? installedCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ApkMetadata(displayName=" + this.displayName + ", packageName=" + this.packageName + ", versionName="
                + this.versionName + ", versionCode=" + this.versionCode + ", minSdk=" + this.minSdk + ", targetSdk="
                + this.targetSdk + ", requestedPermissions=" + this.requestedPermissions + ", certificateSha256="
                + this.certificateSha256 + ", installedVersionName=" + this.installedVersionName
                + ", installedVersionCode=" + this.installedVersionCode + ")";
    }
}
