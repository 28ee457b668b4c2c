/*
 * Posts an LtiRequest as a form inside a WebView. onCreate reads the request from the intent, and
 * createHtml embeds it as JSON in a self-contained AngularJS page, which the WebView loads as
 * data. In the page, hidden inputs are built from the request's fields. The last input emits an
 * event, the form hears it and posts itself into an iframe, and the iframe's load shows it in
 * place of the loading block. A progress bar shows while the WebView loads a top-level page and
 * hides when the page finishes.
 */
package com.valrorio.winjigostudentmoe.presention.ui.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.models.office_mix.LtiRequest;

public class WebBrowserActivity extends BaseActivity   {
    /**
     * Bound by ButterKnife.bind in onCreate; both views are null until that call.
     */
    @BindView(R.id.progressBar4)
    ProgressBar progressBar;
    @BindView(R.id.webView1)
    WebView webView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up progressBar4 and webView1
        // in it.
        setContentView(R.layout.activity_web_browser);
        ButterKnife.bind(this);
        changeLocale();

        // Read from the "ltiRequest" extra; createHtml puts it into the page's form.
        LtiRequest ltiRequest= getIntent().getParcelableExtra("ltiRequest");
        String html=createHtml(ltiRequest);

        // JavaScript is required: only the page's AngularJS scripts fill in the form's action,
        // signature and fields and submit it.
        webView.getSettings().setJavaScriptEnabled(true);
        // The client is set before loading, so the very first load already drives the progress
        // bar; with a WebViewClient set, links the page follows stay inside this WebView.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // These callbacks fire per top-level page load, so the bar shows for the data page
                // and again for any later navigation of the main frame, but not for loads inside
                // the iframe.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        // A null base URL gives the page no base URL, so the script tags have to use absolute https
        // addresses.
        webView.loadDataWithBaseURL(null,html,"text/html","UTF-8",null);
    }

    /**
     * The form's action, signature and hidden fields come from $scope.ltiRequest, which the
     * controller sets to the global Mix, the request as JSON.
     */
    private String createHtml(LtiRequest ltiRequest) {

        // Gson writes the request as a JavaScript object literal assigned to Mix. The template
        // reads Action, Signature and Fields, each field with Key and Value, so the JSON names
        // Gson produces for LtiRequest must match those keys exactly. Signature goes into the
        // oauth_signature input, and each field becomes a hidden input. If the request is null,
        // Gson writes null, which leaves the action empty and adds no inputs.
        String html="<!DOCTYPE html>\n" +
                "<html>\n" +
                "    <script src=\"https://ajax.googleapis.com/ajax/libs/angularjs/1.4.8/angular.min.js\"></script>\n" +
                "    <script src=\"https://appsforoffice.microsoft.com/lib/1/hosted/office.js\" type=\"text/javascript\"></script>\n" +
                "    \n" +
                "    <body>\n" +
                "        \n" +
                "        <div ng-app=\"myApp\" ng-controller=\"myCtrl\">\n" +
                "            \n" +
                "            <form id=\"ltiFormDetails\" data-submit-event=\"lti.redirect.details\" action=\"{{ltiRequest.Action}}\" method=\"post\" target=\"lti_iframe_details\">\n" +
                "                <input type=\"hidden\" name=\"oauth_signature\" value=\"{{ltiRequest.Signature}}\" />\n" +
                "                <input type=\"hidden\" data-done-event=\"lti.redirect.details\" ng-repeat=\"field in ltiRequest.Fields\" name=\"{{field.Key}}\" value=\"{{field.Value}}\" />\n" +
                "            </form>\n" +
                "            <div id=\"loadingLtiDetailsFrame\" data-ng-if=\"!frameLoaded\" class=\"text-center router-animation-loader\">\n" +
                "                <em class=\"fa lms-loading-indicator\"></em></div>\n" +
                "            \n" +
                "            <div data-ng-show=\"frameLoaded\">\n" +
                "                <iframe id=\"myIFrame\" name=\"lti_iframe_details\" class=\"embed-responsive-item\" data-lms-onload=\"triggerFrameLoaded()\" allowfullscreen>\n" +
                "                </iframe>\n" +
                "            </div>\n" +
                "        </div>\n" +
                "        \n" +
                "    </body>\n" +
                "    \n" +
                "    \n" +
                "    <script>\n" +
                "        function myFunc(str)\n" +
                "        {\n" +
                "            alert(str);\n" +
                "        }\n" +
                "    \n" +
                "        var Mix =" + new Gson().toJson(ltiRequest) + ";\n" +
                "        var ToOBJ = function(str){\n" +
                "            console.log(\"i am herer\" + str);;\n" +
                "            Mix = JSON.parse(str);\n" +
                "              console.log(\"i am there\" + Mix);;\n" +
                "        }\n" +
                "    \n" +
                "        var app = angular.module('myApp', []);\n" +
                "        \n" +
                "        app.directive('lmsOnload', [function () {\n" +
                "                                    return {\n" +
                "                                    restrict: \"A\",\n" +
                "                                    scope: {\n" +
                "                                    callBack: '&lmsOnload'\n" +
                "                                    },\n" +
                "                                    link: function (scope, element, attrs) {\n" +
                "                                    element.on('load', function () {\n" +
                "                                               return scope.callBack();\n" +
                "                                               })\n" +
                "                                    }\n" +
                "                                    }\n" +
                "                                    }])\n" +
                "                                    \n" +
                "                                    app.directive('doneEvent', DoneEventDirective);\n" +
                "                                    DoneEventDirective.$inject = ['$timeout','$rootScope'];\n" +
                "                                    function DoneEventDirective($timeout, $rootScope) {\n" +
                "                                        return {\n" +
                "                                            restrict: 'A',\n" +
                "                                            replace: 'false',\n" +
                "                                            scope: true,\n" +
                "                                            template: '',\n" +
                "                                            link: function (scope, element, attrs) {\n" +
                "                                                if (scope.$last === true) {\n" +
                "                                                    $timeout(function () {\n" +
                "                                                             //common.events.publish(attrs.doneEvent);\n" +
                "                                                             $rootScope.$emit(attrs.doneEvent);\n" +
                "                                                             });\n" +
                "                                                }\n" +
                "                                            }\n" +
                "                                        };\n" +
                "                                    }\n" +
                "    \n" +
                "    \n" +
                "    \n" +
                "    app.directive('submitEvent', SubmitEventDirective);\n" +
                "    \n" +
                "    SubmitEventDirective.$inject = ['$timeout', '$rootScope'];\n" +
                "    function SubmitEventDirective($timeout, $rootScope) {\n" +
                "        return {\n" +
                "            restrict: 'A',\n" +
                "            replace: 'false',\n" +
                "            scope: false,\n" +
                "            template: '',\n" +
                "            link: function (scope, element, attrs) {\n" +
                "                $rootScope.$on(attrs.submitEvent, function (event, data) {\n" +
                "                               $timeout(function () {\n" +
                "                                        element[0].submit();\n" +
                "                                        })\n" +
                "                               });\n" +
                "            }\n" +
                "        };\n" +
                "    }\n" +
                "    \n" +
                "    \n" +
                "    app.controller('myCtrl', function($scope, $sce, $timeout) {\n" +
                "                   \n" +
                "                   $scope.triggerFrameLoaded = function()\n" +
                "                   {\n" +
                "                   $timeout(function () {\n" +
                "                            $scope.frameLoaded = true;\n" +
                "                            });\n" +
                "                   }\n" +
                "                   \n" +
                "                   \n" +
                "                   $scope.frameLoaded = false;\n" +
                "                   //var ltiRequest ={}; //var ltiRequest ={};\n" +
                "                   //JSON.parse(jsonString);\n" +
                "                   $scope.ltiRequest = Mix;\n" +
                "                   \n" +
                "                   });\n" +
                "        </script>\n" +
                "</html>\n";
        // The controller sets frameLoaded to false and ltiRequest from Mix. The done-event
        // directive on the last repeated input emits lti.redirect.details via $timeout. The form's
        // submit-event directive hears that on $rootScope and submits into the lti_iframe_details
        // iframe. lms-onload then calls triggerFrameLoaded, which flips frameLoaded. With an empty
        // Fields list no input is last, so the form is never posted.
        return html;
    }

    /**
     * Returns null, so this screen supplies no snackbar anchor view.
     */
    @Override
    protected View getSnackBarAnchorView() {
        return null;
    }
}
