/*
 * Manages ArchivoPSP entities through an injected EntityManager under the class-level transaction.
 * Besides CRUD, it offers HQL listings by activity, faculty, specialty and process step, and it
 * stores uploaded files as Base64 text. update and delete reload the stored entity with get before
 * they change or remove it, and uploadFile works only on a row that already exists. An ArchivoPSP
 * can hang from a faculty-level step through paso_facultad or from a specialty-level step through
 * paso_especialidad, and the queries navigate whichever of the two applies. All exceptions raised
 * inside the try blocks are caught and printed, and the method then returns null, false or
 * "fallido".
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.Base64;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;
import org.springframework.web.multipart.MultipartFile;

import pe.edu.rentanor.pspsoft.dao.ArchivoPSPDao;
import pe.edu.rentanor.pspsoft.model.Actividad;
import pe.edu.rentanor.pspsoft.model.ArchivoPSP;
import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.model.Facultad;
import pe.edu.rentanor.pspsoft.model.ProcesoPSPAlumno;

@Transactional
@Repository
public class ArchivoPSPDaoImp implements ArchivoPSPDao {

    @PersistenceContext
    private EntityManager entityManager;

    @Override
    @Transactional
    public List<ArchivoPSP> getAll() {
        List<ArchivoPSP> list = null;
        try {
            String hql = "from ArchivoPSP as ap";
            list = entityManager.createQuery(hql).getResultList();
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Override
    @Transactional
    public ArchivoPSP get(int id) {
        ArchivoPSP archivoPSP = null;
        try {
            archivoPSP = entityManager.find(ArchivoPSP.class, id);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return archivoPSP;
    }

    @Override
    @Transactional
    public ArchivoPSP insert(ArchivoPSP archivo) {
        ArchivoPSP result = null;
        try {
            // The caller must keep the returned managed copy; merge does not attach the argument
            // itself.
            result = entityManager.merge(archivo);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Override
    @Transactional
    public ArchivoPSP update(ArchivoPSP archivo) {
        ArchivoPSP result = null;
        try {
            // contenido_b64, descripcion, nombre and actividad are replaced only when the caller
            // sends non-null values. An id with no row makes get return null, so a setter throws
            // and the method returns null.
            ArchivoPSP nuevo = this.get(archivo.getId());
            if (archivo.getContenido_b64() != null) {
                nuevo.setContenido_b64(archivo.getContenido_b64());
            }
            if (archivo.getDescripcion() != null) {
                nuevo.setDescripcion(archivo.getDescripcion());
            }
            if (archivo.getNombre() != null) {
                nuevo.setNombre(archivo.getNombre());
            }
            if (archivo.getActividad() != null) {
                nuevo.setActividad(archivo.getActividad());
            }
            // calificable and both step links are always copied. A caller that sends an ArchivoPSP
            // without a paso_especialidad therefore clears the stored link, and the same goes for
            // paso_facultad.
            nuevo.setCalificable(archivo.isCalificable());
            nuevo.setPaso_especialidad(archivo.getPaso_especialidad());
            nuevo.setPaso_facultad(archivo.getPaso_facultad());
            result = entityManager.merge(nuevo);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Override
    @Transactional
    public boolean delete(int id) {
        boolean result = false;
        try {
            // The entity is merged before remove because remove needs a managed instance. If any
            // step throws, the method returns false.
            entityManager.remove(entityManager.merge(this.get(id)));
            result = true;
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Override
    @Transactional
    public String uploadFile(int id, MultipartFile file) {
        // The method returns "exito" only after the find, the byte read, the encoding and the
        // merge have all succeeded. Any exception on the way leaves the result as "fallido".
        String result = "fallido";
        try {
            ArchivoPSP archivo = entityManager.find(ArchivoPSP.class, id);
            archivo.setContenido_b64(Base64.getEncoder().encodeToString(file.getBytes()));
            archivo.setNombre(file.getOriginalFilename());
            entityManager.merge(archivo);
            result = "exito";
        } catch (Exception ex) {
            System.err.println(ex.getMessage());
        }
        return result;
    }

    @Override
    @Transactional
    public List<ArchivoPSP> listByPaso(ProcesoPSPAlumno procesoAlumno, int paso) {
        List<ArchivoPSP> list = null;
        // These lookups run outside the try, so a process with a null proceso, especialidad or
        // facultad throws straight to the caller instead of returning null.
        int especialidad = procesoAlumno.getProceso().getEspecialidad().getId();
        int facultad = procesoAlumno.getProceso().getEspecialidad().getFacultad().getId();

        try {
            // The first query collects the files tied to the faculty-level step that has this
            // number. For paso 3 and facultad 2 it reads "from ArchivoPSP as ap where
            // ap.paso_facultad.numero = 3 and ap.paso_facultad.facultad = 2".
            String hql = new StringBuilder("from ArchivoPSP as ap where ap.paso_facultad.numero = ").
                    append(paso).append(" and ap.paso_facultad.facultad = ").
                    append(facultad).toString();
            list = entityManager.createQuery(hql).getResultList();
            
            // The second query reaches the step number through the specialty step's paso_facultad
            // and filters on the specialty id. Its results are appended to the first list, so the
            // faculty-level files come first and the specialty-level files follow.
            hql = new StringBuilder("from ArchivoPSP as ap where ap.paso_especialidad.paso_facultad.numero = ").
                    append(paso).append(" and ap.paso_especialidad.especialidad = ").
                    append(especialidad).toString();
            List<ArchivoPSP> list2 = entityManager.createQuery(hql).getResultList();
            // If this second query throws, the method still returns the first list with the
            // faculty-level files only. If the first query throws, the method returns null.
            list.addAll(list2);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Override
    public List<ArchivoPSP> listByActividad(Actividad actividad) {
        List<ArchivoPSP> list = null;
        try {
            String hql = new StringBuilder("from ArchivoPSP as ap where ap.actividad = ").
                    append(actividad.getId()).toString();
            list = entityManager.createQuery(hql).getResultList();
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Override
    @Transactional
    public List<ArchivoPSP> listByFacultad(Facultad facultad) {
        List<ArchivoPSP> list = null;
        try {
            // Only files attached through paso_facultad match here. Files linked only through
            // paso_especialidad are not included.
            String hql = new StringBuilder("from ArchivoPSP as ap where ap.paso_facultad.facultad = ").
                    append(facultad.getId()).toString();
            list = entityManager.createQuery(hql).getResultList();
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Override
    @Transactional
    public List<ArchivoPSP> listByEspecialidad(Especialidad especialidad) {
        List<ArchivoPSP> list = null;
        try {
            // The counterpart of listByFacultad: only files linked through paso_especialidad to
            // this specialty's id are returned.
            String hql = new StringBuilder("from ArchivoPSP as ap where ap.paso_especialidad.especialidad = ").
                    append(especialidad.getId()).toString();
            list = entityManager.createQuery(hql).getResultList();
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }

}
