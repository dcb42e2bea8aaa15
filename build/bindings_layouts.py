#!/usr/bin/env python3
# Writes src/main/res/layout/NAME.xml for each layout of DataBinderMapperImpl and values/public_bindings.xml
# (ids and layouts pinned to the numbers the code holds), from the bindings of app/databinding.
# Run from the repository root: python3 build/bindings_layouts.py
import re, os, glob, json, collections
SRC = 'src/main/java'
RES = 'src/main/res'
DB = SRC + '/app/databinding/'
mapper = open(SRC + '/com/selrevan/video/live/chat/DataBinderMapperImpl.java').read()
# tag -> class
tag2cls = {}
for m in re.finditer(r'"layout/(\w+)_0"\.equals\(_?tag\)', mapper):
    n = re.compile(r'new (\w+)\((?:view|root)\b').search(mapper, m.end())
    tag2cls.setdefault(m.group(1), n.group(1))
# layout ids
ids = {}
for m in re.finditer(r'(\d{10}),\s*(?:idsByName,\s*)?"layout/(\w+)_0"', mapper): ids[m.group(2)] = int(m.group(1))
for m in re.finditer(r'idsByName\.put\("layout/(\w+)_0",\s*(\d+)\)', mapper): ids[m.group(1)] = int(m.group(2))
m = re.search(r'Integer integer = (?:Integer\.valueOf\()?(\d+)', mapper)
if m: ids['view_trumpet_queue'] = int(m.group(1))
lid2name = {v: k for k, v in ids.items()}
def strip_comments(s):
    s = re.sub(r'/\*.*?\*/', '', s, flags=re.S)
    return re.sub(r'//[^\n]*', '', s)
def read(c):
    p = DB + c + '.java'
    return strip_comments(open(p).read()) if os.path.exists(p) else None
def split_args(s, start):
    depth = 0; args = []; cur = ''; i = start
    while i < len(s):
        c = s[i]
        if c in '([{':
            depth += 1
            if depth > 1: cur += c
        elif c in ')]}':
            depth -= 1
            if depth == 0: args.append(cur.strip()); return args, i + 1
            cur += c
        elif c == ',' and depth == 1: args.append(cur.strip()); cur = ''
        else: cur += c
        i += 1
    return args, i
def imports(s):
    d = {}
    for m in re.finditer(r'^import ([\w.]+)\.(\w+);', s, re.M): d[m.group(2)] = m.group(1) + '.' + m.group(2)
    return d
ANDROID_PKGS = ['android.widget.', 'android.view.', 'android.webkit.']
def qualify(t, imps, own_pkg='app.databinding'):
    if '.' in t: return t
    if t in imps: return imps[t]
    if os.path.exists(DB + t + '.java'): return 'app.databinding.' + t
    return t  # android.widget / android.view default
def xml_tag(q):
    for p in ('android.widget.', 'android.view.', 'android.webkit.'):
        if q.startswith(p) and q.count('.') == 2: return q[len(p):]
    return q
def snake(n):
    n = re.sub(r'^m(?=[A-Z])', '', n)
    n = re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', n)
    return n.lower()
def ctor_params(base_src, base):
    out = []
    for m in re.finditer(r'\b(?:public|protected)\s+%s\s*\(' % base, base_src):
        args, _ = split_args(base_src, m.end() - 1)
        out.append([a.split()[-1] if a else '' for a in args])
    return out
def own_locals(s):  # slots cast into a local variable only (not a field that the code can reach)
    return {int(m.group(2)) for m in re.finditer(r'\b[A-Z]\w*\s+(\w+)\s*=\s*\(\s*[\w.]+\s*\)\s*\w+\[(\d+)\]', s)}
# id naming data
named = collections.defaultdict(collections.Counter)   # numeric id -> Counter(name)
rid_names = set()
layouts = {}
for name, cls in sorted(tag2cls.items()):
    s = read(cls)
    if s is None: continue
    imps = imports(open(DB + cls + '.java').read())
    info = {'cls': cls, 'ids': {}, 'types': {}, 'includes': {}, 'n': 1}
    for m in re.finditer(r'\.put\(\s*((?:[\w.]*R\.id\.)?\w+)\s*,\s*(\d+)\s*\)', s):
        k = m.group(1); idx = int(m.group(2))
        if k.isdigit(): info['ids'][idx] = int(k)
        elif 'R.id.' in k: info['ids'][idx] = k.split('.')[-1]; rid_names.add(k.split('.')[-1])
    m = re.search(r'mapBindings\(\s*\w+\s*,\s*\w+\s*,\s*(\d+)', s)
    if m: info['n'] = int(m.group(1))
    for m in re.finditer(r'\(\s*([\w.]+)\s*\)\s*\w+\[(\d+)\]', s):
        t = m.group(1); idx = int(m.group(2))
        if t in ('Object', 'View') and idx in info['types']: continue
        # a plain widget cast (ImageView) does not replace a subclass that another cast names (RoundedImageView)
        def plain(q): return q.startswith('android.') or '.' not in q
        if idx in info['types'] and plain(qualify(t, imps)) and not plain(info['types'][idx]): continue
        if t == 'Object': t = 'View'
        info['types'][idx] = qualify(t, imps)
    for m in re.finditer(r'\.setIncludes\(', s):
        args, _ = split_args(s, m.end() - 1)
        parent = int(args[0])
        idxs = [int(x) for x in re.findall(r'\d+', args[2])]
        lids = [x.strip() for x in re.sub(r'new int\[\]\s*', '', args[3]).strip('{} ').split(',')]
        names = []
        for x in lids:
            names.append(lid2name.get(int(x)) if x.isdigit() else x.split('.')[-1])
        info['includes'].setdefault(parent, []).extend(zip(idxs, names))
    # names for numeric ids: base constructor params
    mb = re.search(r'class %s extends (\w+)' % cls, s)
    base = mb.group(1) if mb else None
    bsrc = read(base) if base else None
    sup = re.search(r'\bsuper\(', s)
    idx_name = {}
    if sup and bsrc:
        args, _ = split_args(s, sup.end() - 1)
        for params in ctor_params(bsrc, base):
            if len(params) == len(args):
                for a, pn in zip(args, params):
                    mm = re.search(r'\w+\[(\d+)\]', a)
                    if mm: idx_name.setdefault(int(mm.group(1)), pn)
                break
    for mm in re.finditer(r'(?:this\.)?(\w+)\s*=\s*\(\s*[\w.]+\s*\)\s*\w+\[(\d+)\]', s):
        idx_name.setdefault(int(mm.group(2)), mm.group(1))
    for idx, v in info['ids'].items():
        if isinstance(v, int) and idx in idx_name:
            named[v][snake(idx_name[idx])] += 1
    # the field that holds each view, and the classes that hold the fields (for the views the code makes clickable)
    p2f = {b: a for a, b in re.findall(r'this\.(\w+)\s*=\s*(\w+)\s*;', bsrc or '')}
    info['fields'] = {i: p2f.get(pn, pn) for i, pn in idx_name.items()
                      if i not in own_locals(s) or p2f.get(pn)}
    info['holders'] = [cls] + ([base] if base else [])
    layouts[name] = info
# all numeric ids in the code
allnum = set()
for p in glob.glob(SRC + '/**/*.java', recursive=True) + glob.glob(SRC + '/**/*.kt', recursive=True):
    s = open(p).read()
    for x in re.findall(r'\b(213[01]\d{6})\b', s):
        x = int(x)
        if 0x7f090000 <= x < 0x7f0a0000: allnum.add(x)
    for x in re.findall(r'\bR\.id\.(\w+)', s): rid_names.add(x)
    for mm in re.finditer(r'(\w+)\s*=\s*(?:\([\w.<>]+\)\s*)?[\w.()]*findViewById\((213\d{7})\)', s):
        named[int(mm.group(2))][snake(mm.group(1))] += 0
# R$id files of the first commit
fixed = {}
for p in glob.glob(SRC + '/androidx/**/R$id.java', recursive=True):
    for n, v in re.findall(r'int (\w+) = (\d+);', open(p).read()): fixed[int(v)] = n
for v in allnum | set(named):
    pass
RESERVED = {"dataBinding"}
idname = {}
used = set(fixed.values())
idname.update(fixed)
# ids that other code looks up by name (item_friend's avatar and country: FriendViewHolder; its name, user_name, is a
# view of its own, not the binding's age view, user_age)
PINNED = {0x7f09039d: 'user_avatar', 0x7f090664: 'user_age', 0x7f0906bb: 'user_country',
          0x7f0902ce: 'webFragmentContainer',  # activity_web_container's frame (WebContainerActivity)
          0x7f0903c6: 'iv_screen_shot'}  # layout_show_support's preview (ShowSupportView looks it up)
ROOT_IDS = {'layout_show_support': 'cl_screen_shot',  # roots that the code looks up by id (ShowSupportView)
            'fragment_spot_language_item': 'action0',  # the language cell (SpotLanguageDialog)
            'view_recorder': 'topCard'}  # RecorderView
PINNED.update({0x7f090391: 'right_badge', 0x7f0902bf: 'id_2bf', 0x7f090388: 'id_388', 0x7f090438: 'id_438'})  # names the layouts had
PINNED.update({0x7f09016e: 'btn_confirm'})  # the phone-bind result's confirm button (BindPhoneResultDialog.onClick)
RESERVED.add('button_2')  # its former name stays unused, so that the other buttons keep theirs
PINNED.update({0x7f0901c6: 'imageView2', 0x7f090713: 'imageView4', 0x7f09020d: 'textView'})  # PerfectInfoFragment.onClick's back, avatar and submit
RESERVED |= {'param_image_view2', 'param_image_view4', 'param_text_view1'}  # their former names stay unused, as button_2's
PINNED.update({0x7f09074d: 'bioView', 0x7f09074e: 'tagView'})  # AccountDialogFragment.onClick's id and password copies
RESERVED |= {'text_view6_2', 'text_view7'}  # their former names stay unused, as button_2's
idname.update(PINNED); used |= set(PINNED.values())
for v in sorted(allnum | {k for k in named}):
    if v in idname: continue
    c = named.get(v)
    base = c.most_common(1)[0][0] if c else 'id_%x' % (v & 0xffff)
    base = re.sub(r'\W', '_', base) or 'id_%x' % (v & 0xffff)
    if base[0].isdigit(): base = 'id_' + base
    n = base; k = 2
    while n in used or n in RESERVED: n = '%s_%d' % (base, k); k += 1
    used.add(n); idname[v] = n
d = {'idname': {str(k): v for k, v in idname.items()}, 'layouts': layouts, 'ids': ids, 'rid': sorted(rid_names)}
idname = {int(k): v for k, v in d['idname'].items()}
layouts = d['layouts']; lids = d['ids']
cls2layouts = {}
for n, info in layouts.items(): cls2layouts.setdefault(info['cls'], []).append(n)
def superclass(q):
    if q.startswith('app.databinding.') or q.startswith('com.selrevan.'):
        p = SRC + '/' + q.replace('.', '/') + '.java'
        if os.path.exists(p):
            s = open(p).read()
            m = re.search(r'class \w+(?:<[^>]*>)?\s+extends ([\w.]+)', s)
            if m:
                t = m.group(1)
                if '.' in t: return t
                im = re.search(r'^import ([\w.]+\.%s);' % t, s, re.M)
                if im: return im.group(1)
                if os.path.exists(os.path.dirname(p) + '/' + t + '.java'): return q.rsplit('.', 1)[0] + '.' + t
                return 'android.widget.' + t if t not in ('View', 'ViewGroup') else 'android.view.' + t
    return None
GROUPS = {'ViewGroup', 'CardView', 'RadioGroup', 'TableRow', 'Toolbar', 'ScrollView', 'NestedScrollView', 'HorizontalScrollView', 'SwipeRefreshLayout', 'SmartRefreshLayout'}
SINGLE = {'ScrollView', 'NestedScrollView', 'HorizontalScrollView', 'SwipeRefreshLayout'}
def simple(q): return q.rsplit('.', 1)[-1]
def is_group(q, depth=0):
    s = simple(q)
    if s.endswith('Layout') or s in GROUPS: return True
    if depth > 4: return False
    sup = superclass(q)
    return bool(sup) and is_group(sup, depth + 1)
def is_single(q, depth=0):
    if simple(q) in SINGLE: return True
    sup = superclass(q) if depth < 4 else None
    return bool(sup) and is_single(sup, depth + 1)
def tag_of(q):
    for p in ('android.widget.', 'android.view.', 'android.webkit.'):
        if q.startswith(p) and q.count('.') == 2: return q[len(p):]
    if '.' not in q: return q
    return q
def find_layout_for_binding(q):
    c = simple(q)
    if c in cls2layouts: return cls2layouts[c][0]
    for n, info in sorted(layouts.items()):
        sup = superclass('app.databinding.' + info['cls'])
        if sup and simple(sup) == c: return n
    return None
# Parts of some layouts that the bindings alone don't tell, each for a reader elsewhere in the code. By layout, then
# by view (its id name, binding_N for a tagged view, root): type, w and h (size), pre (attributes before the id),
# id (for a tagged view that the code finds by id), post (attributes after it), note (a comment before the view),
# wrap (a parent whose layout params the code reads), take (views of the layout moved inside), kids (lines inside);
# 'comment' replaces the file's heading.
CL = 'androidx.constraintlayout.widget.ConstraintLayout'
RV = 'androidx.recyclerview.widget.RecyclerView'
GONE = ['android:visibility="gone"']
VERTICAL = ['android:orientation="vertical"']
def frame(idn, w='match_parent', h='match_parent', note=None):
    return ([note] if note else []) + ['<FrameLayout android:layout_width="%s"' % w, '    android:layout_height="%s"' % h,
                                       '    android:id="@id/%s" />' % idn]
FOOTER_ROW = ['app:layout_constraintTop_toTopOf="parent"', 'app:layout_constraintBottom_toBottomOf="parent"']
ACROSS = ['app:layout_constraintStart_toStartOf="parent"', 'app:layout_constraintEnd_toEndOf="parent"']
HAND = {
    'activity_complete_profile': {'root': {'kids': frame('container0', note="<!-- CompleteProfileActivity puts PerfectInfoFragment here. -->")}},
    'fragment_complete_profile': {'param_edit_text': {'w': 'match_parent'}},  # the name's field across the page
    'activity_like_list': {'comment': 'The like list screen (LikeListActivity; its binding ToolbarLayoutBinding): the toolbar over the\n     frame (toolbar2) that holds the fragment container (frame_layout).',
                           'root': {'pre': VERTICAL}, 'toolbar': {'w': 'match_parent'},
                           'toolbar2': {'w': 'match_parent', 'h': '0dp', 'pre': ['android:layout_weight="1"'], 'kids': frame('frame_layout')}},
    'activity_login': {'param_frame_layout1': {'w': 'match_parent', 'h': 'match_parent', 'post': GONE + ['android:background="#FFFFFF"'],  # binding.rootLayout, shown by the user-id text
                                               'kids': frame('root_layout', note="<!-- The account-login overlay's form (MiLoginActivity puts AccountLoginFragment here). -->")}},
    'activity_register_gender': {'radio_group': {'kids': [
        '<!-- The gender choices that RegisterGenderActivity checks and GenderCheckListener reads. -->',
        '<RadioButton android:layout_width="wrap_content"', '    android:layout_height="wrap_content"', '    android:id="@id/male_button"', '    android:text="@string/male" />',
        '<RadioButton android:layout_width="wrap_content"', '    android:layout_height="wrap_content"', '    android:id="@id/form1GroupGender3"', '    android:text="@string/female" />']}},
    'activity_violation': {'comment': 'Holds the views that its binding (SimpleConstraintBinding) looks up: its root, a ConstraintLayout.', 'root': {'type': CL}},
    'bottom_select_dialog': {'comment': "The bottom menu's column (SimpleItemBinding's container, a LinearLayout), which MenuBottomSheet fills with its rows.",
                             'root': {'type': 'android.widget.LinearLayout', 'h': 'wrap_content', 'pre': VERTICAL}},
    'camera_layout': {'overlay': {'pre': GONE}},
    'chat_item_receiver_voice': {'icon_view_14': {'post': ['android:background="@drawable/voice_play_frames"']}},
    'chat_item_send_voice': {'icon_view_14': {'post': ['android:background="@drawable/voice_play_frames"']}},
    # the call's views (matchInfoInclude) start as finishCall leaves them: gone until onCallConnected shows them, and
    # its panels gone until their buttons show them (AbsWidgetView.showView)
    'conversation_layout': {'root': {'post': GONE}, 'gifts': {'post': GONE}, 'emojis': {'post': GONE}, 'sticker': {'post': GONE}, 'chat_input': {'post': GONE},
                            'top_layout_3': {'note': 'chatPanel: the call\'s chat list sits in it (BaseVideoCallFragment sizes it with LinearLayout params).',
                                             'pre': VERTICAL, 'take': ['recycler_view_3']}},
    'dialog_activity_message': {'comment': 'Holds the views that its binding (ButtonListBinding) looks up; app.chat.callbacks.DialogClickListener tells the go and close buttons by id, ResponseDialogCallback sizes the image by its id.',
                                'binding_1': {'id': 'imageView'}, 'binding_2': {'id': 'go_reward_center_btn'}, 'binding_3': {'id': 'close_btn'}},
    'dialog_delete_confirm': {'comment': 'Holds the views that its binding (ClickListenerBinding) looks up; DeleteAccountDialog tells its close and confirm texts by id.',
                              'binding_1': {'id': 'iv_close'}, 'binding_2': {'id': 'tv_ok'}},
    'dialog_cancel_deletion': {'comment': 'Holds the views that its binding (ClickableTextBinding3) looks up; ActionDialog tells its cancel and continue texts by id.',
                               'binding_1': {'id': 'btnCancel'}, 'binding_2': {'id': 'btnContinue'},
                               'subtitle': {'post': ['android:text="@string/cancel_deletion_title"']}, 'titleIcon': {'post': ['android:text="@string/cancel_deletion_message"']}},
    'dialog_mtach_card': {'skip_button': {'type': 'TextView'},
                          'actions_layout_2': {'take': ['id_2bf', 'id_438', 'skip_button', 'like_button']}},  # The card's four actions in a row
    'fragment_connecting': {'connecting_layout': {'type': 'FrameLayout'}, 'name_label': {'type': 'TextView'}, 'status_label': {'type': 'TextView'},
                            'back_button': {'type': 'ImageView'}, 'blur_layout': {'type': 'FrameLayout'}, 'reject_view': {'type': 'ImageView'},
                            'answer_label': {'type': 'TextView'}},
    'fragment_spot_language_item': {'root': {'h': 'wrap_content'}},
    'fragment_spot_language_item_header': {'root': {'h': 'wrap_content'}},
    'header_upload_photo': {'root': {'kids': ["<!-- The sheet's title, which RegisterNameActivity.showAvatarSheet sets. -->",
                                              '<TextView android:layout_width="wrap_content"', '    android:layout_height="wrap_content"', '    android:id="@id/titleTextView" />']}},
    'item_chat_footer': {'comment': 'Holds the views that its binding (EditorBinding2) looks up; the translate switch (emoji_button) at the start, the\n     text input and the sticker button (send_button) at the end.',
                         'emoji_button': {'pre': ['android:layout_marginStart="8dp"'], 'post': ['android:src="@drawable/footer_icon_transition"'] + FOOTER_ROW + ['app:layout_constraintStart_toStartOf="parent"']},
                         'input_view': {'w': '0dp', 'pre': ['android:layout_marginStart="8dp"', 'android:layout_marginEnd="8dp"'],
                                        'post': ['app:layout_constraintStart_toEndOf="@id/emoji_button"', 'app:layout_constraintEnd_toStartOf="@id/send_button"'] + FOOTER_ROW},
                         'send_button': {'pre': ['android:layout_marginEnd="8dp"'], 'post': ['android:src="@drawable/footer_icon_transition"'] + FOOTER_ROW + ['app:layout_constraintEnd_toEndOf="parent"']}},
    'fragment_message_content': {'comment': 'Holds the views that its binding (MessageChatBinding3) looks up; the header (header_sticker) on top, the message list\n     (footer_frame) under it and the footer (header_emoji) at the bottom.',
                                 'header_sticker': {'w': '0dp', 'h': '56dp', 'post': ACROSS + ['app:layout_constraintTop_toTopOf="parent"']},
                                 'footer_frame': {'w': '0dp', 'h': '0dp', 'post': ACROSS + ['app:layout_constraintTop_toBottomOf="@id/header_sticker"', 'app:layout_constraintBottom_toTopOf="@id/header_emoji"']},
                                 'header_emoji': {'w': '0dp', 'h': '56dp', 'post': ACROSS + ['app:layout_constraintBottom_toBottomOf="parent"']}},
    'item_gift': {'comment': 'The root is the RecyclerView that its binding (RecyclerHostBindingImpl) casts it to.', 'root': {'type': RV}},
    'fragment_phone_bind_dialog': {'binding_1': {'id': 'btn_cancel'}},  # the card's close button, which BindPhoneResultDialog.onClick tells by id
    'layout_main_entry_first_show': {'comment': 'Holds the views that its binding (ButtonCardBinding) looks up; IngressClickListener and ChatHelper.applyLayoutMargin tell the banner image (it opens the page) and the close button by id.',
                                     'binding_1': {'id': 'id_43b'}, 'binding_2': {'id': 'first_text_2'}},
    'fragment_permission_dialog': {'comment': 'Holds the views that its binding (ActionButtonsBinding) looks up; the fragment tells its buttons by id: cancel on the left, ok (the action whose text the fragment\'s observer sets) on the right.',
                                   'binding_1': {'id': 'cancel_btn'}, 'binding_2': {'id': 'ok_btn'}},
    'fragment_permission_settings_dialog': {'comment': 'Holds the views that its binding (ButtonListBinding3) looks up; the fragment tells its buttons by id: cancel on the left, ok (the action whose text the fragment\'s observer sets) on the right.',
                                            'binding_1': {'id': 'cancel_btn'}, 'binding_2': {'id': 'ok_btn'}},
    'remain_time_layout': {'linear_layout': {'wrap': CL}},
    'sticker_layout': {'binding_2': {'pre': ['android:orientation="horizontal"', 'app:layoutManager="androidx.recyclerview.widget.LinearLayoutManager"']},
                       'beauty_view': {'pre': ['app:bvGraduatedTexts="@array/beauty_levels"']}},
    'view_like_list': {'comment': "The like list's recycler: the root is the CustomOneRecyclerView that its binding (CustomRecyclerItemBinding) casts it to.",
                       'root': {'type': 'com.selrevan.video.live.chat.ui.widgets.onerecycler.CustomOneRecyclerView'}},
    'view_recorder': {'comment': 'Holds the views that its binding (RecordWaveBinding2) looks up; both cards show only while a recording goes on.',
                      'bottom_card': {'post': GONE}, 'top_card': {'post': GONE}},
    'view_recycler': {'comment': 'Holds the views that its binding (RecyclerBinding7) looks up: the root is the RecyclerView it casts to (a page of the gift panel).',
                      'root': {'type': RV}},
    # The match page fills the match tab (FaChatMatchBinding lays it over the call views), the bottom bar
    # spans home, the error page's word sits in its tappable container; the call's own views start as finishCall leaves
    # them (the small video invisible, the tip, countdown and screenshot cover gone) until a call shows them, the call's
    # duration (callDurationText, which the presenter ticks on the idle match tab too) with the tip
    'fragment_live': {'root_frame': {'w': 'match_parent', 'h': 'match_parent'}, 'overlay_container': {'post': ['android:visibility="invisible"']},
                      'tip_text': {'post': GONE}, 'hint_text': {'post': GONE}, 'count_down_view': {'post': GONE}, 'appear_layout': {'post': GONE}},
    # the spot tab's cards in the containers the code shows and hides (anchorContainer, recommendLayout)
    'fragment_spot': {'layout_content': {'take': ['binding_%d' % i for i in range(3, 10)]}, 'row_layout': {'take': ['binding_1', 'binding_2', 'empty']}},
    'activity_base_fragment': {'content': {'w': 'match_parent', 'h': 'match_parent'}},  # MiBaseFragmentActivity's fragment
    'fragment_user_detail': {'chat_bar': {'w': 'match_parent', 'pre': ['android:layout_gravity="bottom"']},
                             'image_view_7': {'pre': ['android:layout_gravity="top|end"']}},
    'activity_home': {'bottom_bar': {'w': 'match_parent'}},
    'item_friend': {'root': {'h': 'wrap_content'}, 'first_row': {'kids': [
        "<!-- The friend's name (FriendViewHolder), a view of its own under the online state (the binding's titleText). -->",
        '<TextView android:layout_width="wrap_content"', '    android:layout_height="wrap_content"', '    android:id="@id/user_name" />']}},
    'view_state_empty': {'item_layout': {'take': ['subtitle_text_13']}, 'subtitle_text_13': {'post': ['android:textColor="#FFFFFF"', 'android:padding="8dp"', 'android:text="@string/try_again"']}},
    # A row of the video history (VideoHistoryViewHolder): the avatar at the start (the gender icon in its
    # container on its corner), the name over the date and the duration beside it, the call's kind and the online
    # state at the end
    'item_video_history_3': {'root': {'h': 'wrap_content', 'pre': ['android:padding="8dp"']},
                             'avatar_view_3': {'w': '56dp', 'h': '56dp', 'post': ['android:background="@drawable/avatar_placeholder"', 'app:layout_constraintStart_toStartOf="parent"'] + FOOTER_ROW},
                             'constraint_layout': {'w': '18dp', 'h': '18dp', 'take': ['image_view_9'], 'post': ['app:layout_constraintEnd_toEndOf="@id/avatar_view_3"', 'app:layout_constraintBottom_toBottomOf="@id/avatar_view_3"']},
                             'image_view_9': {'w': '18dp', 'h': '18dp'},
                             'price_view': {'w': '0dp', 'pre': ['android:layout_marginStart="12dp"', 'android:layout_marginEnd="8dp"', 'android:singleLine="true"', 'android:textSize="16sp"', 'android:textStyle="bold"'],
                                            'post': ['app:layout_constraintStart_toEndOf="@id/avatar_view_3"', 'app:layout_constraintEnd_toStartOf="@id/text_view3_2"', 'app:layout_constraintTop_toTopOf="@id/avatar_view_3"']},
                             'name_text_4': {'pre': ['android:layout_marginTop="4dp"', 'android:textSize="13sp"'],
                                             'post': ['app:layout_constraintStart_toStartOf="@id/price_view"', 'app:layout_constraintTop_toBottomOf="@id/price_view"']},
                             'status_text_6': {'pre': ['android:layout_marginStart="8dp"', 'android:textSize="13sp"'],
                                               'post': ['app:layout_constraintStart_toEndOf="@id/name_text_4"', 'app:layout_constraintBaseline_toBaselineOf="@id/name_text_4"']},
                             'text_view3_2': {'pre': ['android:paddingStart="8dp"', 'android:paddingEnd="8dp"', 'android:paddingTop="2dp"', 'android:paddingBottom="2dp"', 'android:textSize="12sp"'],
                                              'post': ['app:layout_constraintEnd_toEndOf="parent"', 'app:layout_constraintTop_toTopOf="@id/avatar_view_3"']},
                             'like_text': {'pre': ['android:layout_marginTop="4dp"', 'android:paddingStart="8dp"', 'android:paddingEnd="8dp"', 'android:textSize="12sp"'],
                                           'post': ['app:layout_constraintEnd_toEndOf="parent"', 'app:layout_constraintTop_toBottomOf="@id/text_view3_2"']}},
    'web_payment_layout': {'root': {'kids': frame('video_fragment_container', note="<!-- WebPaymentActivity's payment page fragment. -->")}},
    # Dialogs: the buttons that the fragments tell by id (MaintenanceDialog and ComingSoonDialog go home with
    # cancel_button_2, AnchorViolationDialog closes with cancel_button, GoddessViolationDialog with confirm_button), the rating's five stars in a row (the bare
    # id_2fc of its binding holds them; RatingDialog.onStarSelected sets their levels), the support view's preview
    # labelled with what a tap on it does (ShowSupportView: help on the payment)
    'fragment_maintanance_dialog': {'binding_1': {'id': 'cancel_button_2'}},
    'fragment_maintanance_prepare_dialog': {'binding_1': {'id': 'cancel_button_2'}},
    'fragment_violation_user_dialog': {'binding_1': {'id': 'cancel_button'}},
    'fragment_violation_dialog': {'binding_1': {'id': 'confirm_button'}},
    'rating_dialog': dict({'id_2fc': {'type': 'LinearLayout', 'take': ['left_icon', 'right_icon', 'search_icon_2', 'clear_icon', 'send_icon']}},
                          **{s: {'w': '40dp', 'h': '40dp', 'post': ['android:src="@drawable/rating_star"']} for s in ['left_icon', 'right_icon', 'search_icon_2', 'clear_icon', 'send_icon']}),
    'layout_show_support': {'text_view_11': {'post': ['android:text="@string/control_help"']}},
    'dialog_payment_success2': {'support_view': {'pre': ['android:layout_gravity="end|bottom"']}},
    'match_reward_count_dialog': {'second_button': {'post': ['app:cardBackgroundColor="#1976D2"']}},  # a CardView draws its own colour, not the placeholder
    'item_face_filter': {'title_text_16': {'post': ['android:textColor="#FFFFFF"']}},  # on its filter's placeholder
    # The toolbar's confirm text starts gone (Toolbar.showTextConfirm shows it in the icon's place); screens
    # that set no confirm listener hide the confirm icon (isShowRightIcon); the tabs of the messages head take their
    # words' width
    'toolbar': {'third_text_3': {'post': GONE}},
    'activity_setting': {'toolbar': {'w': 'match_parent', 'post': ['app:isShowRightIcon="false"']}},
    'activity_about_us': {'toolbar': {'w': 'match_parent', 'post': ['app:isShowRightIcon="false"']}},
    'activity_list': {'toolbar': {'w': 'match_parent', 'post': ['app:isShowRightIcon="false"']}},
    'activity_message_video_history': {'toolbar': {'w': 'match_parent', 'post': ['app:isShowRightIcon="false"']}},
    'activity_text_edit': {'toolbar': {'w': 'match_parent'}},
    'custom_toolbar_message_view': {'tab_layout': {'post': ['app:tabMode="scrollable"']}},
    'fragment_user_edit': {'toolbar': {'w': 'match_parent', 'post': ['app:isShowRightIcon="false"']}},
    'activity_activity_page': {'empty_view': {'pre': ['android:layout_gravity="center"']}},  # the load error over the page
    'activity_bind_phone': {'card_view': {'post': ['app:cardElevation="0dp"']}},  # the card under the texts (BindPhoneActivity sets its margin)
    # the language screen: its rows (item_radio, which MiLanguageEditActivity adds to its column, root) one under another,
    # each its name at the start and its radio at the end
    'activity_language_edit': {'toolbar': {'w': 'match_parent'}, 'root': {'w': 'match_parent', 'pre': VERTICAL}},
    'item_radio': {'root': {'h': 'wrap_content'}, 'description_text_2': {'pre': ['android:layout_gravity="start|center_vertical"']},
                   'radio': {'pre': ['android:layout_gravity="end|center_vertical"']}},
    # the chat header: back at the start, the name over the status beside it, the profile button and the report
    # badge (gone until showReport) at the end
    'item_chat_header': {'binding_1': {'pre': ['android:layout_gravity="start|top"', 'android:layout_marginStart="56dp"', 'android:layout_marginEnd="120dp"']},
                         'level_text': {'pre': ['android:layout_gravity="start|bottom"', 'android:layout_marginStart="56dp"', 'android:layout_marginEnd="120dp"']},
                         'container_2': {'pre': ['android:layout_gravity="end|center_vertical"', 'android:translationX="-56dp"']},
                         'first_view_3': {'pre': ['android:layout_gravity="end|center_vertical"'], 'post': GONE}},
}
KEEP = {'item_message_vcard',  # written by hand: UserItemBinder finds its views by name (vcard_*), its binding holds none
        'chat_item_receiver_text'}  # written by hand: the translation (binding_1) is drawn over its bubble's background views and a Barrier sizes the bubble
def idref(v):
    if isinstance(v, int): return '@id/' + idname[v]
    return '@id/' + v
# Controls a person can see and tap: each view that the code makes clickable (setOnClickListener on the field that
# holds it, in a file that names its binding) and that shows no text or image of its own gets the placeholder
# (@drawable/placeholder_control: its selected, checked and disabled states in other colours), a size a finger can
# hit and a word from strings.xml; WORDS names the word where the view's name doesn't say it.
sources = glob.glob(SRC + '/**/*.java', recursive=True) + glob.glob(SRC + '/**/*.kt', recursive=True)
holders = {h for info in layouts.values() for h in info['holders']}
clicked = collections.defaultdict(set)
for p in sources:
    s = strip_comments(open(p).read())
    fields = set(re.findall(r'(\w+)\s*\??\.\s*setOnClickListener\b', s))
    if fields:
        for h in set(re.findall(r'\b[A-Z]\w+', s)) & holders: clicked[h] |= fields
KEYWORDS = ['close', 'back', 'cancel', 'ok', 'confirm', 'skip', 'start', 'retry', 'refresh', 'send', 'call', 'gift',
            'like', 'more', 'report', 'block', 'add', 'delete', 'edit', 'share', 'mute', 'camera', 'next', 'done',
            'submit', 'save', 'chat', 'emoji', 'sticker', 'translate', 'voice', 'pay', 'recharge', 'help', 'setting',
            'search', 'accept', 'reject', 'switch', 'agree', 'login', 'copy', 'upload', 'contact', 'clear']
STRING_OF = {'ok': 'ok', 'cancel': 'cancel', 'confirm': 'confirm', 'call': 'call'}  # words strings.xml held already
STRING_OF.update({'later': 'later'})
WORDS = {  # layout -> view -> keyword (None: clickable, but no control: a dialog's outside area and its content's holder)
    'activity_login': {'param_linear_layout3': 'guest', 'param_frame_layout3': 'facebook', 'param_frame_layout2': 'google',
                       'param_image_view': 'close', 'param_text_view2_2': 'login'},
    'dialog_base': {'content_view_4': None, 'frame_layout_2': None},  # BaseDialog
    'dialog_sign_layout': {'title_text_4': 'cancel', 'title_text_15': 'login'},  # DetailsDialog, a guest's details
    'dialog_balance_not_enough': {'image_view_7': 'close', 'subtitle_text_4': 'recharge'},  # CoinInsufficientDialog
    'dialog_retry': {'second_text_11': 'retry', 'action_text_2': 'skip'},  # TwoButtonDialogFragment (RetryDialog)
    'dialog_pay_error': {'second_text_7': 'cancel', 'third_text_3': 'contact'},  # NeedHelpDialog
    'dialog_facebook_migrate': {'error_text': 'ok', 'action_text_2': 'cancel'},  # AvatarDialog, the account at sign-in
    'fragment_friend_recommend_dialog': {'title': 'add', 'first_text_2': 'close'},  # RecommendFriendsDialog
    'dialog_connection_conflict': {'upgrade_premium': 'login'},  # MiConnectConflictActivity
    'fragment_user_detail': {'image_view_7': 'back', 'second_icon': 'more', 'avatar': 'photo'},  # MiUserDetailAnchorFragment2 (the header image opens his picture)
    'view_chat_bar': {'footer_layout_4': 'call'},  # ChatBarView, the call bar of another user's page
    'activity_accoutn_login': {'error_text': 'login', 'search_icon': 'switch', 'logo_image': 'clear', 'action_icon': 'clear'},  # AccountLoginFragment
    'dialog_cancel_deletion': {'binding_1': 'cancel', 'binding_2': 'confirm'},  # DeleteAccountPrompt (ActionDialog): stop signing in, or withdraw the deletion
    'fragment_phone_bind_dialog': {'binding_1': 'close'},  # BindPhoneResultDialog's card button (btn_cancel)
    'activity_register_age': {'text_view6': 'next'},  # RegisterAgeActivity's continue (countView)
    # The dialogs' buttons
    'fragment_maintanance_dialog': {'binding_1': 'exit'}, 'fragment_maintanance_prepare_dialog': {'binding_1': 'exit'},  # home
    'fragment_violation_user_dialog': {'binding_1': 'close'},  # AnchorViolationDialog: finishes its activity
    'dialog_delete_confirm': {'binding_1': 'close', 'binding_2': 'ok'},  # DeleteAccountDialog
    'dialog_payment_success2': {'image_view_7': 'close', 'secondary_button': 'refresh', 'text_one': 'contact'},  # OrderResultFragment
    'fragment_unlock_message': {'footer_text_3': 'close'},  # UnlockMessageDialog
    'rating_dialog': {'hint_view_2': 'submit'},  # MiRatingActivity: rates
    'dialog_rate_suggestion': {'subtitle_view': 'later', 'title_view_6': 'ok'},  # MiRateSuggestionActivity
    'dialog_face_filter': {'value_text': 'confirm', 'image_view_7': 'close'},  # FaceFilterDialog
    'match_reward_count_dialog': {'second_button': 'ok'},  # ReceiveCoinDialog
    'dialog_account_info': {'image_view_7': 'close', 'bioView': 'copy', 'tagView': 'copy'},  # AccountDialogFragment: copies id, password
    'dialog_base_center': {'second_text_9': 'cancel', 'third_text_5': 'confirm'},  # BaseDialogFragment
    'fragment_permission_dialog': {'binding_1': 'cancel'}, 'fragment_permission_settings_dialog': {'binding_1': 'cancel'},
    'fragment_complete_profile': {'imageView2': 'back', 'imageView4': 'upload', 'textView': 'submit'},  # PerfectInfoFragment
    # The mine tab (UserItemBinding2's listeners: MiMineViewerFragment's onMicOn, onMicOff, onFollow, onReport,
    # onGiftSent, onUnfollow, onBlock)
    'fragment_mine': {'binding_7': 'store', 'binding_6': 'edit', 'binding_4': 'edit', 'binding_10': 'account',
                      'binding_8': 'payment_history', 'binding_14': 'share', 'binding_12': 'setting', 'binding_1': 'login'},
    'toolbar': {'icon_view_7': 'back', 'image_3': 'save', 'third_text_3': 'save'},  # Toolbar: back, and the confirm that saves
    'fragment_spot': {'primary_text': 'skip'},  # SpotFragment's pass
    'view_empty': {'item_layout': 'retry'},  # EmptyView's retry card
    'layout_friend_empty': {'subtitle_text_13': 'match'},  # the friends and video history pages' empty button: home's match tab
    'item_chat_header': {'icon_view': 'back', 'container_2': 'profile', 'first_view_3': 'more'},  # MessageChatHeader
    'item_chat_footer': {'animation_view': 'gift'},  # MessageChatFooter's gift
    'dialog_count_down': {'image_view_7': 'back', 'card_view_2': 'pay'},  # MiCountDownActivity
    'activity_display_picture': {'image': 'close'},  # MiDisplayPictureActivity: a tap on the picture goes back
    'activity_video_photo': {'image_view_7': 'back'},  # VideoPhotoActivity
    'activity_register_gender': {'text_view2_2': 'next'},
    'activity_register_name': {'card_root': 'upload', 'badge_2': 'clear', 'text_view6': 'done'},  # the avatar, the name's clear, save
    'activity_bind_phone': {'badge_text': 'help'},  # BindPhoneActivity's help
    'image_crop_layout': {'binding_2': 'rotate'},  # MiImageCropActivity's rotate
    # edit profile (ProfileInfoBinding's listeners: EditProfileFragment's onMute, onShare, onReport, onClose, onRetry)
    'fragment_user_edit': {'binding_1': 'birthday', 'binding_2': 'about_me', 'binding_7': 'gender', 'binding_5': 'name', 'binding_4': 'photo'},
    'fragment_delete_account': {'icon_view_7': 'back', 'title_view': 'delete'},  # AccountFragment
}
STRING_OF.update({'name': 'full_name', 'about_me': 'about_me'})  # Edit profile's entries
def word_of(name, key, field):
    w = WORDS.get(name, {}).get(key)
    if not w:
        parts = re.findall(r'[a-z]+', re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', '%s_%s' % (field or '', key)).lower())
        w = next((p for p in parts if p in KEYWORDS), None)
    return w and '@string/%s' % STRING_OF.get(w, 'control_' + w)
TEXTS = ('TextView', 'Button', 'CheckBox', 'RadioButton', 'Switch', 'Chip')
CONTROL = ['android:minWidth="48dp"', 'android:minHeight="48dp"', 'android:background="@drawable/placeholder_control"', 'android:layout_margin="2dp"']
LABELED = 'com.selrevan.video.live.chat.ui.widgets.LabeledImageView'
LABEL = ['android:gravity="center"', 'android:textColor="#FFFFFF"', 'android:padding="8dp"']  # a control's word: centred, light on its placeholder
def control(name, info, i, t, key):
    # the attributes, the children and the type that a clickable view without text or image of its own gets
    field = info.get('fields', {}).get(i) or info.get('fields', {}).get(str(i))
    if not field or not any(field in clicked[h] for h in info['holders']): return None
    if key in WORDS.get(name, {}) and WORDS[name][key] is None: return None
    if is_list(t) or 'Edit' in simple(t): return None  # a list or an input field is no button
    word = word_of(name, key, field)
    if os.environ.get('LIST_CONTROLS'): print('control', name, info['cls'], key, field, word)
    label = LABEL + (['android:text="%s"' % word] if word else [])
    sm = simple(t)
    if sm == 'View': return 'TextView', CONTROL + label, []
    if sm.endswith(TEXTS) and not sm.endswith('ImageButton'): return t, CONTROL + label, []
    if is_group(t) and not is_single(t) and word:
        card = ['android:background="@drawable/placeholder_control"'] if sm == 'CardView' else []  # a card draws its own background
        return t, CONTROL, ['<TextView android:layout_width="wrap_content"', '    android:layout_height="wrap_content"'] + ['    ' + x for x in label + card] + ['    android:duplicateParentState="true" />']
    if sm in ('ImageView', 'AppCompatImageView') and word: t = LABELED  # shows its word while it has no image
    return t, CONTROL + (['android:contentDescription="%s"' % word] if word else []), []
# Screens whose views stand one after another (a vertical column) instead of piling at the top left: by layout, the
# views that the code lays under the others (a video) and over them (a loading cover), which keep the root's
# parent type, the column's own attributes and the views put at its end; lists and pagers in the column take the room
# that is left.
STACK = {
    'activity_login': (['video_view_2'], ['param_frame_layout1']),  # the video under the login buttons, the account form over them
    # another user's page: its call bar and back over it, its header image (61% of the screen high) after its texts
    'fragment_user_detail': ([], ['chat_bar', 'image_view_7'], ['android:paddingBottom="72dp"'], ['avatar']),
    'view_chat_bar': ([], []),  # its call button and its gift line
    # the messages tab: the status bar's room (top_view, its binding's statusBar, which UIHelper.fixStatusBar sizes) on
    # top, then its header over its pages
    'fragment_messages': ([], [], [], ['space_2', 'head_view_message', 'messages_view_pager']),
    'activity_accoutn_login': ([], []),  # the login screen's account form (AccountLoginFragment)
    'fragment_spot': (['group1', 'group2', 'group3'], []),  # the spot tab (its groups stay in the ConstraintLayout)
    'activity_home': ([], []),  # home: its pages over the bottom bar
    'item_friend': ([], []),  # a row of the friends tab
    'view_state_empty': (['inner_layout_2'], []),  # the empty and error page (EmptyStateView)
    'dialog_base': (['content_view_4'], []),  # BaseDialog: its outside area under its content
    'dialog_balance_not_enough': ([], []), 'dialog_retry': ([], []), 'dialog_pay_error': ([], []),
    'dialog_facebook_migrate': ([], []), 'fragment_friend_recommend_dialog': ([], []), 'dialog_connection_conflict': ([], []),
    'fragment_phone_bind_dialog': ([], []), 'layout_phone_bind_success': ([], []), 'layout_phone_bind_failed': ([], []),
    'dialog_cancel_deletion': ([], [], [], ['binding_1', 'binding_2']),  # DeleteAccountPrompt: its texts over its buttons
    'layout_phone_bind_warning': ([], []),  # BindPhoneResultDialog: its card's close button over the result's texts and button
    'activity_register_age': ([], []),  # the age step: its titles, the birthday and its continue
    # Dialogs whose texts and buttons piled at the top left; the match card's video under its column, the
    # payment's support view (a screenshot's preview that slides in) over it, the dialogs' buttons under their texts
    'fragment_maintanance_dialog': ([], []), 'fragment_maintanance_prepare_dialog': ([], []), 'fragment_violation_user_dialog': ([], []),
    'dialog_delete_confirm': ([], []), 'dialog_payment_success2': ([], ['support_view']), 'rating_dialog': ([], []),
    'dialog_rate_suggestion': ([], []), 'dialog_face_filter': ([], []), 'dialog_mtach_card': (['content', 'video_view_2', 'progress_bar', 'animation_view_4'], []),
    'match_reward_count_dialog': ([], []), 'dialog_account_info': ([], []),
    'item_permission_status': ([], []), 'item_face_filter': ([], []),  # a permission's and a filter's icon over its name
    'dialog_base_center': ([], [], [], ['fourth_text_2', 'bottom_divider_2', 'second_text_9', 'detail_view', 'third_text_5']),
    'fragment_permission_dialog': ([], [], [], ['binding_1', 'binding_2']), 'fragment_permission_settings_dialog': ([], [], [], ['binding_1', 'binding_2']),
    'fragment_complete_profile': ([], []),  # PerfectInfoFragment: back, the avatar, the name with its count, submit
    # The mine tab, settings (its log-out after the entries), the screens under a toolbar, delete account,
    # the messages and friends pages
    'fragment_mine': ([], [], [], ['fourth_text_2', 'likes_view', 'title_view_13']), 'activity_setting': ([], [], [], ['binding_1']), 'activity_about_us': ([], []),
    'activity_list': ([], []), 'activity_message_video_history': ([], []), 'activity_text_edit': ([], []),
    'fragment_delete_account': ([], []), 'fragment_conversation_list': ([], []), 'view_empty': (['inner_layout_2'], []),
    'activity_bind_phone': (['group_view', 'card_view'], []), 'activity_register_gender': ([], []),
    'activity_register_name': ([], []), 'fragment_user_edit': ([], [], [], ['binding_%d' % i for i in range(1, 9)]), 'activity_activity_page': ([], ['empty_view']),
    'activity_language_edit': ([], []),
}
# The payment's pending dialog, the coin store, the match's quit and evaluation dialogs, settings' log-out
# popup, the share sheet and the terms dialog: each control its word (from its listener), texts and controls in a
# column. The pending dialog's stage panels (PaymentPendingDialog shows one at a time) hold their views one under another;
# views that another class makes clickable through the binding's other name get their look and word here.
BUTTON = CONTROL + LABEL
def below(v): return ['app:layout_constraintTop_toBottomOf="@id/%s"' % v]
HAND.update({
    'dialog_payment_pending': {'footer_layout_3': {'take': ['icon', 'confirm_button_2']}, 'confirm_button_2': {'post': below('icon')},
                               'content_layout_5': {'take': ['progress_bar_4', 'count_view_3']}, 'count_view_3': {'post': below('progress_bar_4')},
                               'header_layout_2': {'take': ['second_progress', 'detail_view_3', 'title_text_18', 'cancel_button']},
                               'detail_view_3': {'post': below('second_progress')}, 'title_text_18': {'post': below('detail_view_3')},
                               'cancel_button': {'post': below('title_text_18')}},
    'coin_store_layout': {'support_view': {'pre': ['android:layout_gravity="end|bottom"']}},  # RalnoZaFragment's help preview, as the order result's
    # EvaluationDialog: skip (secondaryButton), dislike (primaryButton); the like button shows the image the dialog sets
    'evaluate_dialog_layout': {'first_text_2': {'post': BUTTON + ['android:text="@string/control_skip"']},
                               'second_image_3': {'type': LABELED, 'post': CONTROL + ['android:contentDescription="@string/control_dislike"']},
                               'first_image_2': {'post': ['android:contentDescription="@string/control_like"']}},
    # PopupContentDialog as MiSettingActivity.logOut fills it: its title, question, cancel and confirm
    'dialog_logout_reminder': {'title': {'post': ['android:text="@string/settings_log_out"']},
                               'second_text_3': {'post': ['android:text="@string/settings_log_out_confirm"']},
                               'first_text': {'post': BUTTON + ['android:text="@string/cancel"']}, 'fourth_text_4': {'post': BUTTON + ['android:text="@string/confirm"']}},
})
WORDS.update({
    'dialog_payment_pending': {'image_view_7': 'close'},  # its pending stage's close
    'match_exit_dialog': {'fourth_text_4': 'exit', 'title_text_4': 'cancel'},  # RalnoZaDialog: stops matching, or stays
    'match_remind_dialog': {'first_text_6': 'agree', 'second_text_4': 'reject'},  # TermsDialogView: agrees, or refuses (home closes)
    # ShareView: close, and the share targets by their views' tags (0, 1, 3, 4, 2) in share_channels
    'dialog_share': {'binding_1': 'close', 'binding_2': 'whatsapp', 'binding_3': 'facebook', 'binding_4': 'instagram',
                     'binding_5': 'telegram', 'binding_6': 'messenger'},
})
STACK.update({
    'dialog_payment_pending': ([], []), 'coin_store_layout': ([], ['support_view'], [], ['close_icon']),
    'match_exit_dialog': ([], []), 'match_remind_dialog': ([], [], [], ['second_text_4']), 'dialog_share': ([], [], [], ['binding_1']),
    'evaluate_dialog_layout': (['content', 'first_view_2', 'second_view', 'third_view', 'fourth_view'], [], [], ['first_text_2']),
    'dialog_logout_reminder': ([], [], [], ['first_text', 'fourth_text_4']),
})
# The chat header's report menu (OptionsDialog: its outside area under its column of report, block and cancel),
# the report dialog (ReportDialog: each reason's row holds its radio and its word, in reasonLabels' order; the row takes
# the tap, selectReason; the note box across; close and submit; the screenshot and note views gone until the code shows
# them), the friend request's confirm (FriendRequestDialog), the manager's message (MessageDialogFragment), the call's
# hang-up confirm (CallControlsView) and the payment form's exit confirm (ChannelItemView, FillUserInfoActivity)
REASONS = ['porn', 'abuse', 'scam', 'hate', 'spam', 'disturb', 'other']
REASON_ROWS = ['top_layout_2', 'avatar_layout_2', 'nickname_layout', 'center_layout', 'bottom_layout', 'add_layout', 'options_layout']
HAND.update({'dialog_report': dict({'edit_text': {'w': 'match_parent', 'post': ['android:hint="@string/report_reason"']}, 'avatar': {'w': '64dp', 'h': '64dp'},
                                    'label_text': {'post': GONE}, 'cover_image_2': {'post': GONE}, 'name_text_5': {'post': GONE}},
                                   **{row: {'w': 'match_parent', 'pre': ['android:gravity="center_vertical"'], 'take': ['option_button%d' % (k + 1)],
                                            'kids': ['<TextView android:layout_width="wrap_content"', '    android:layout_height="wrap_content"', '    android:text="@string/report_%s" />' % r]}
                                      for k, (row, r) in enumerate(zip(REASON_ROWS, REASONS))},
                                   **{'option_button%d' % (k + 1): {'post': ['android:clickable="false"']} for k in range(7)})})
WORDS.update({'dialog_report_block': {'frame_layout_2': None, 'first_view_3': 'report', 'second_view_3': 'block', 'third_view_2': 'cancel'},
              'dialog_report': {'title_text_4': 'close', 'footer_text_4': 'submit'},
              'dialog_spend_gems_textchat': {'first_text_11': 'confirm', 'footer_text_3': 'cancel'},
              'dialog_manager_message_success': {'image_view_7': 'close'},
              'dialog_video_chat_close': {'fourth_text_4': 'hang_up', 'title_text_4': 'cancel'},
              'exit_fill_user_dialog': {'divider_3': 'cancel', 'title': 'exit'}})
STACK.update({'dialog_report_block': (['frame_layout_2'], [], [], ['first_view_3', 'second_view_3', 'third_view_2']),
              'dialog_report': ([], []), 'dialog_spend_gems_textchat': ([], []), 'dialog_manager_message_success': ([], []),
              'dialog_video_chat_close': ([], []), 'exit_fill_user_dialog': ([], [])})
# The match type sheet (MatchSexFilterDialog): its card (content, which the sheet's animation grows and shrinks)
# at the bottom holds the free match's hint (subLabel), the options one under another (the includes in rightPanel) and
# the balance (icon and label in container, whose tap opens the coin store); each option's row holds its word (female:
# countText, male: subtitleText, random: title) at the start and its price (priceLabel, costLabel) or its free label
# (female's freeLabel, random's subtitle) at the end. container takes its views before content takes it.
ROW = {'post': ['android:textColor="#212121"', 'app:layout_constraintStart_toStartOf="parent"'] + FOOTER_ROW}  # dark on the rows' backgrounds
PRICE = {'pre': ['android:drawableStart="@drawable/ic_coin_filter"', 'android:drawablePadding="4dp"'], 'post': ['android:textColor="#212121"', 'app:layout_constraintEnd_toEndOf="parent"'] + FOOTER_ROW}
FREE = {'pre': ['android:text="@string/match_free"'], 'post': PRICE['post']}  # a free label where a price would stand
def option(idn=None, after=None):  # an option's row (an include) across the panel, under the one before it
    return {'w': '0dp', 'post': (['android:id="@+id/%s"' % idn] if idn else []) + ACROSS + (below(after) if after else ['app:layout_constraintTop_toTopOf="parent"']) + ['android:layout_marginTop="8dp"']}
HAND.update({
    'match_sex_filter_layout': {'center_selected': {'take': ['left_selected', 'right_selected'], 'post': below('match_options') + ACROSS},
                                'content': {'w': 'match_parent', 'pre': ['android:layout_gravity="bottom"', 'android:padding="16dp"', 'android:background="#FFFFFF"'],
                                            'take': ['title', 'binding_1', 'center_selected']},
                                'title': {'post': ['app:layout_constraintTop_toTopOf="parent"', 'app:layout_constraintStart_toStartOf="parent"']},
                                'binding_1': {'w': '0dp', 'post': ['android:id="@+id/match_options"'] + ACROSS + below('title')},
                                'binding_2': option('female_option'), 'binding_3': option('male_option', 'female_option'), 'binding_4': option(after='male_option'),
                                'left_selected': {'post': ['android:src="@drawable/ic_coin_filter"', 'android:layout_marginStart="8dp"', 'app:layout_constraintStart_toStartOf="parent"'] + FOOTER_ROW},
                                'right_selected': {'pre': LABEL, 'post': ['app:layout_constraintStart_toEndOf="@id/left_selected"'] + FOOTER_ROW}},
    'match_select_female_layout': {'root': {'pre': ['android:padding="12dp"']}, 'id_2a6': {'post': GONE}, 'first_text_8': {'post': GONE},
                                   'count_text_5': dict(ROW, pre=['android:text="@string/female"']), 'subtitle_text_2': PRICE,
                                   'title_text_8': FREE},
    'match_select_male_layout': {'root': {'pre': ['android:padding="12dp"']}, 'id_43d': {'post': GONE}, 'first_text_8': {'post': GONE},
                                 'subtitle_text_5': dict(ROW, pre=['android:text="@string/male"']), 'title_text_11': PRICE},
    'match_select_random_layout': {'root': {'pre': ['android:padding="12dp"']}, 'title_5': dict(ROW, pre=['android:text="@string/match_random"']),
                                   'subtitle_4': FREE},
})
LISTS = ('RecyclerView', 'ViewPager', 'ViewPager2', 'ListView', 'GridView')
def is_list(q, depth=0):
    if simple(q).endswith(LISTS): return True
    sup = superclass(q) if depth < 4 else None
    return bool(sup) and is_list(sup, depth + 1)
written = 0
os.makedirs(RES + '/layout', exist_ok=True)
for name, info in sorted(layouts.items()):
    if name in KEEP: continue
    hand = HAND.get(name, {})
    types = {int(k): v for k, v in info['types'].items()}
    ids = {int(k): v for k, v in info['ids'].items()}
    incs = {int(k): v for k, v in info['includes'].items()}
    inc_idx = {i: (p, l) for p, lst in incs.items() for i, l in lst}
    n = max([info['n']] + [i + 1 for i in list(types) + list(ids) + list(inc_idx)])
    root_t = types.get(0, 'android.widget.FrameLayout')
    if root_t.startswith('app.databinding.'): root_t = 'android.widget.FrameLayout'
    root_t = hand.get('root', {}).get('type', root_t)
    children = {0: []}
    elems = {}
    for i in range(1, n):
        if i in inc_idx:
            p, l = inc_idx[i]
            children.setdefault(p, []).append(('include', l, i))
            continue
        t = types.get(i, 'android.view.View')
        if t.startswith('app.databinding.'):
            l = find_layout_for_binding(t)
            if l: children.setdefault(0, []).append(('include', l, i))
            continue
        children.setdefault(0, []).append(('view', t, i))
    def key(i, root=False):
        if root: return 'root'
        return idref(ids[i])[4:] if i in ids else 'binding_%d' % i
    for k, h in hand.items():
        for taken in h.get('take', []) if isinstance(h, dict) else []:
            i = next(c[2] for c in children[0] if key(c[2]) == k)
            kid = next(c for c in children[0] if key(c[2]) == taken)
            children[0].remove(kid); children.setdefault(i, []).append(kid)
    uses_app = 'app:' in repr(hand)
    def parent_type(i):
        p = next((p for p, lst in children.items() if any(c[2] == i for c in lst)), 0)
        return root_t if p == 0 else types.get(p, 'android.view.View')
    def attrs(i, t, root=False, place=None):
        h = dict(hand.get(key(i, root), {}))
        if place == 'under': h.setdefault('w', 'match_parent'); h.setdefault('h', 'match_parent')
        if place == 'column' and is_list(t):
            h.setdefault('w', 'match_parent'); h.setdefault('h', '0dp'); h['pre'] = h.get('pre', []) + ['android:layout_weight="1"']
        elif place == 'column' and (t == 'android.view.View' or superclass(t) == 'android.view.View'):
            # a bare View measures to all the room it is offered: in the column, a divider line or a drawn view's row
            h.setdefault('w', 'match_parent'); h.setdefault('h', '1dp' if t == 'android.view.View' else '48dp')
        elif not root and is_list(t) and simple(parent_type(i)) != 'LinearLayout':  # lists get room for their rows
            h.setdefault('w', 'match_parent'); h.setdefault('h', 'match_parent')
        a = []
        if root:
            a.append('xmlns:android="http://schemas.android.com/apk/res/android"')
            if uses_app: a.append('xmlns:app="http://schemas.android.com/apk/res-auto"')
        w = 'match_parent' if root else 'wrap_content'
        a += ['android:layout_width="%s"' % h.get('w', w), 'android:layout_height="%s"' % h.get('h', w)]
        a += h.get('pre', [])
        if i in ids: a.append('android:id="%s"' % idref(ids[i]))
        elif 'id' in h: a.append('android:id="@id/%s"' % h['id'])
        if root and name in ROOT_IDS: a.append('android:id="@id/%s"' % ROOT_IDS[name])
        if root: a.append('android:tag="layout/%s_0"' % name)
        elif i not in ids: a.append('android:tag="binding_%d"' % i)
        if simple(t) == 'Guideline': a.append('android:orientation="horizontal"')
        return a + h.get('post', [])
    def render(kind, t, i, ind, root=False, place=None):
        if kind == 'include':
            a = ['layout="@layout/%s"' % t]
            if i in ids: a.append('android:id="%s"' % idref(ids[i]))
            h = hand.get(key(i), {})  # an include's size and its place in its parent (its layout params)
            a += ['android:layout_width="%s"' % h.get('w', 'wrap_content'), 'android:layout_height="%s"' % h.get('h', 'wrap_content')] + h.get('post', [])
            return ['%s<include %s />' % (ind, ' '.join(a))]
        h = hand.get(key(i, root), {})
        if 'wrap' in h:
            return ['%s<%s android:layout_width="wrap_content"' % (ind, h['wrap']), '%s    android:layout_height="wrap_content">' % ind] + \
                render0(kind, t, i, ind + '    ', root, place) + ['%s</%s>' % (ind, h['wrap'])]
        return (['%s<!-- %s -->' % (ind, h['note'])] if 'note' in h else []) + render0(kind, t, i, ind, root, place)
    def render0(kind, t, i, ind, root=False, place=None):
        h = dict(hand.get(key(i, root), {}))
        t = h.get('type', t)
        ctl = None if root else control(name, info, i, t, key(i))
        if ctl: t = ctl[0]
        tag = tag_of(t)
        kids = children.get(i, []) if (root or is_group(t)) else []
        if not root and i in children and not is_group(t):
            kids = []
        a = attrs(i, t, root, place)
        if ctl:
            a += ctl[1]
            if not kids and ctl[2]: h['kids'] = h.get('kids', []) + ctl[2]
        if root and name in STACK and kids:
            under, over, extra, last = (STACK[name] + ([], []))[:4]
            column = [k for k in kids if key(k[2]) not in under + over + last] + [k for k in kids if key(k[2]) in last]
            if simple(t) == 'LinearLayout':
                if not any(x.startswith('android:orientation') for x in a):
                    a.insert(a.index(next(x for x in a if x.startswith('android:layout_height'))) + 1, 'android:orientation="vertical"')
                place = 'column'
                kids = [k for k in kids if key(k[2]) not in last] + [k for k in kids if key(k[2]) in last]
            else:
                a2 = ['%s    <LinearLayout android:layout_width="match_parent"' % ind, '%s        android:layout_height="match_parent"' % ind,
                      '%s        android:orientation="vertical"%s>' % (ind, ''.join(' ' + x for x in extra))]
                out = ['%s<%s %s>' % (ind, tag, ('\n' + ind + '    ').join(a))]
                for k in kids:
                    if key(k[2]) in under: out += render(k[0], k[1], k[2], ind + '    ', place='under')
                out += a2
                for k in column: out += render(k[0], k[1], k[2], ind + '        ', place='column')
                out.append('%s    </LinearLayout>' % ind)
                for k in kids:
                    if key(k[2]) in over: out += render(k[0], k[1], k[2], ind + '    ', place='over')
                out += [ind + '    ' + x for x in h.get('kids', [])]
                out.append('%s</%s>' % (ind, tag))
                return out
        if not kids and 'kids' not in h:
            return ['%s<%s %s />' % (ind, tag, ('\n' + ind + '    ').join(a))]
        out = ['%s<%s %s>' % (ind, tag, ('\n' + ind + '    ').join(a))]
        inner = ind + '    '
        if is_single(t) and len(kids) > 1:
            out.append('%s<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">' % inner)
            for k in kids: out += render(k[0], k[1], k[2], inner + '    ')
            out.append('%s</LinearLayout>' % inner)
        else:
            for k in kids: out += render(k[0], k[1], k[2], inner, place=place if root else None)
        out += [inner + x for x in h.get('kids', [])]
        out.append('%s</%s>' % (ind, tag))
        return out
    # views that hold includes are rendered with their children; others flat
    if not is_group(root_t):
        children[0] = []
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- %s -->' % hand.get('comment', 'Holds the views that its binding (%s) looks up.' % info['cls'])]
    lines += render('view', root_t, 0, '', True)
    open(RES + '/layout/%s.xml' % name, 'w').write('\n'.join(lines) + '\n')
    written += 1
# public_bindings.xml
out = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Ids and layouts of the bindings, pinned to the numbers the code holds. -->', '<resources>']
# ids that a hand-written layout declares itself (@+id) are left to it
own = {m for p in glob.glob(RES + '/layout/*.xml') if os.path.basename(p)[:-4] not in set(layouts) - KEEP
       for m in re.findall(r'@\+id/(\w+)', open(p).read())}
names = set(idname.values()) | (set(d['rid']) - own) | {'dataBinding'}
for nm in sorted(names): out.append('    <item type="id" name="%s"/>' % nm)
for v, nm in sorted(idname.items()): out.append('    <public type="id" name="%s" id="0x%08x"/>' % (nm, v))
for nm, v in sorted(lids.items(), key=lambda x: x[1]):
    if os.path.exists(RES + '/layout/%s.xml' % nm):
        out.append('    <public type="layout" name="%s" id="0x%08x"/>' % (nm, v))
out.append('</resources>')
open(RES + '/values/public_bindings.xml', 'w').write('\n'.join(out) + '\n')
print('written', written)
