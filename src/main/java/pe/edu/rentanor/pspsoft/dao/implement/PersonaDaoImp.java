/*
 * Persists and queries Persona records and links people to especialidades, facultades and PSP
 * processes through one injected EntityManager. Lookups by role, supervisor or coordinator build
 * HQL or native SQL by concatenating ids; the native queries return only ids, which are then
 * loaded one at a time with find. Assignment and update methods load the stored Persona first,
 * change fields on it and merge it back. Each method catches exceptions, prints the message and
 * returns a fallback value instead of throwing.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;
import org.springframework.web.multipart.MultipartFile;

import pe.edu.rentanor.pspsoft.dao.PersonaDao;
import pe.edu.rentanor.pspsoft.model.ArchivoPSP;
import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.model.Evaluacion;
import pe.edu.rentanor.pspsoft.model.Facultad;
import pe.edu.rentanor.pspsoft.model.Persona;
import pe.edu.rentanor.pspsoft.model.ProcesoPSPAlumno;

@Transactional
@Repository
public class PersonaDaoImp implements PersonaDao {
    /**
     * Shared by all methods; self-calls such as get inside update bypass the Spring proxy, so they
     * run in the caller's transaction and persistence context.
     */
    @PersistenceContext
    private EntityManager entityManager;
    
    @Transactional
    public List<Persona> getAll() {
        List<Persona> list = null;

        try {
            String hql = "from Persona";
            list = entityManager.createQuery(hql).getResultList();
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }
    
    @Transactional
    public Persona get(int id) {
        Persona persona = null;

        try {
            persona = entityManager.find(Persona.class, id);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return persona;
    }
    @Transactional
    public Persona insert(Persona persona) {
        Persona result = null;

        try {
            // Returns the managed copy produced by merge; the passed object itself is not
            // attached.
            result = entityManager.merge(persona);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }
    @Transactional
    public Persona update(Persona persona) {
        Persona result = null;
        try {
            // If no Persona has this id, get returns null and the first setter reached throws, so
            // the method returns null.
            Persona nuevo = get(persona.getId());
            
            // A null field in the request leaves the stored value as it is, so callers can send
            // partial updates.
            if(persona.getNombres() != null)
                nuevo.setNombres(persona.getNombres());
            if(persona.getApellidos() != null)
                nuevo.setApellidos(persona.getApellidos());
            // The full name is rebuilt only when both parts arrive: nombres "X" and apellidos "Y"
            // give "X Y"; if only one part is sent, the stored full name is kept unchanged.
            if(persona.getNombres() != null && persona.getApellidos() != null)
                nuevo.setNombre_completo(persona.getNombres() + " " + persona.getApellidos());
            if(persona.getFechaNacimiento() != null)
                nuevo.setFechaNacimiento(persona.getFechaNacimiento());
            if(persona.getTelefono() != null)
                nuevo.setTelefono(persona.getTelefono());
            if(persona.getCorreo() != null)
                nuevo.setCorreo(persona.getCorreo());
            if(persona.getCorreo_PUCP() != null)
                nuevo.setCorreo_PUCP(persona.getCorreo_PUCP());
            if(persona.getCodigo_PUCP() != null)
                nuevo.setCodigo_PUCP(persona.getCodigo_PUCP());
            if(persona.getFoto_b64() != null)
                nuevo.setFoto_b64(persona.getFoto_b64());
            if(persona.getEspecialidad() != null)
                nuevo.setEspecialidad(persona.getEspecialidad());
            if(persona.getFacultad() != null)
                nuevo.setFacultad(persona.getFacultad());
            
            // Unlike the fields above, cargo and sexo are copied without a null check, so the
            // request's values always replace the stored ones.
            nuevo.setCargo(persona.getCargo());
            nuevo.setSexo(persona.getSexo());
            result = entityManager.merge(nuevo);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }
    @Transactional
    public boolean delete(int id) {
        boolean result = false;

        try {
            // remove needs a managed instance, which merge provides; a missing id hands null to
            // merge, which throws, so the method returns false.
            entityManager.remove(entityManager.merge(get(id)));
            result = true;
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }
    @Override
    @Transactional
    public List<Persona> listByRole(int role) {
        List<Persona> resultado = null;
        try {
            // Because role is an int, the filter reads, for example, p.rolPSP = 4; an empty list
            // means nobody holds that role, while null means the query failed.
            String hql = "FROM Persona as p WHERE p.rolPSP = " + role;
            resultado = entityManager.createQuery(hql).getResultList();
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
        return resultado;
    }
    @Override
    @Transactional
    public List<Persona> listCoordinadoresUnidad() {
        List<Persona> resultado = null;
        try {
            resultado = listByRole(4); //4 = Coordinador de la unidad
        }catch(Exception ex) {
            System.out.println(ex.getMessage());
        }
        return resultado;
    }
    @Override
    @Transactional
    public Persona asignarCoordinadorEspecialidad(Especialidad especialidad, Persona coordinador) {
        Persona result = null;
        try {
            // find returns null for an unknown especialidad id, and that null is then stored,
            // which clears the person's especialidad.
            Persona buscado = get(coordinador.getId());
            Especialidad sec = entityManager.find(Especialidad.class, especialidad.getId());
            buscado.setEspecialidad(sec);
            result = entityManager.merge(buscado);
        }catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
        return result;
    }
    @Override
    @Transactional
    public List<Persona> listarSupervisores(Especialidad especialidad) {
        List<Persona> resultado = null;
        try {
            // Picks persons with role value 1 in the given especialidad; the association is
            // compared directly with the id, which HQL matches against the related entity's key.
            String hql = "FROM Persona as p WHERE p.rolPSP = 1 AND p.especialidad = " + especialidad.getId();
            resultado = entityManager.createQuery(hql).getResultList();
        }catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
        return resultado;
    }
    @Override
    @Transactional
    public List<Persona> listarAlumnosPorSupervisor(Persona supervisor){
        List<Persona> resultado = new ArrayList<>();
        try {
            // Native SQL on table names joins each procesopspalumno row whose id_supervisor
            // matches to its student; there is no DISTINCT, so a student with two such rows is
            // returned twice.
            String sql = "select persona.id from persona, procesopspalumno "
                    + "where persona.id = procesopspalumno.id_alumno "
                    + "and procesopspalumno.id_supervisor = " + supervisor.getId();
            List<Integer> items = entityManager.createNativeQuery(sql).getResultList();
            // One find per id, so every element is a managed entity. On failure, the list built so
            // far is returned and the result is never null.
            for(Integer item : items) {
                resultado.add(entityManager.find(Persona.class, item));
            }
            return resultado;
        }catch(Exception exception) {
            System.out.println(exception.getMessage());
        }
        return resultado;
    }
    @Override
    @Transactional
    public Persona coordinadorDesasignarEspecialidad(Persona persona){
        Persona result = null;
        try {
            // Clears only the especialidad link and merges; an unknown id makes nuevo null and the
            // method returns null.
            Persona nuevo = entityManager.find(Persona.class, persona.getId());
            nuevo.setEspecialidad(null);
            result = entityManager.merge(nuevo);
        }catch(Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }
    @Override
    @Transactional
    public Persona coordinadorDesasignarFacultad(Persona persona){
        Persona result = null;
        try {
            // Same pattern as coordinadorDesasignarEspecialidad, but for the facultad link.
            Persona nuevo = entityManager.find(Persona.class, persona.getId());
            nuevo.setFacultad(null);
            result = entityManager.merge(nuevo);
        }catch(Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }
    @Override
    @Transactional
    public List<Persona> supervisoresPorCoordinadorEspecialidad(Persona coordinadorEspecialidad){
        List<Persona> result = new ArrayList<>();
        try {
            // Self-join of persona: coord is the given coordinator and sup is any row with rol_psp
            // 1 sharing coord's id_especialidad. If the coordinator has no especialidad, the SQL
            // NULL comparison never matches and the list is empty.
            String sql = "select sup.id from persona as sup, persona as coord "
                    + "where coord.id_especialidad = sup.id_especialidad "
                    + "and sup.rol_psp = 1 "
                    + "and coord.id = " + coordinadorEspecialidad.getId();
            List<Integer> items = entityManager.createNativeQuery(sql).getResultList();
            for(Integer item : items) {
                result.add(entityManager.find(Persona.class, item));
            }
            return result;
        }catch(Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }
    @Override
    @Transactional
    public List<Evaluacion> getNotasAlumno(Persona alumno){
        List<Evaluacion> evaluaciones = null;
        try {
            // Only the first ProcesoPSPAlumno is used, in whatever order the database returns;
            // with none, get(0) throws and the method returns null.
            String hql = "from ProcesoPSPAlumno where alumno = " + alumno.getId();
            List<ProcesoPSPAlumno> lista = entityManager.createQuery(hql).getResultList();
            ProcesoPSPAlumno ppspa = lista.get(0);
            // The second query loads every Evaluacion tied to that one process.
            hql = "from Evaluacion where procesoPSPAlumno = " + ppspa.getId();
            evaluaciones = entityManager.createQuery(hql).getResultList();
        }catch(Exception exception) {
            System.out.println(exception.getMessage());
        }
        return evaluaciones;
    }
    @Override
    @Transactional
    public List<ArchivoPSP> listarArchivosPorAlumno(Persona alumno){
        List<ArchivoPSP> result = new ArrayList<>();
        try {
            // Follows archpspalumno to actpspalumno through id_act_alumno, then to
            // procesopspalumno through id_proceso_alumno, filtered by the student, and collects
            // the linked ArchivoPSP ids.
            String sql = "select archpspalumno.id_archivopsp "
                    + "from actpspalumno, archpspalumno, procesopspalumno "
                    + "where archpspalumno.id_act_alumno = actpspalumno.id "
                    + "and actpspalumno.id_proceso_alumno = procesopspalumno.id "
                    + "and procesopspalumno.id_alumno = " + alumno.getId();
            List<Integer> items = entityManager.createNativeQuery(sql).getResultList();
            for(Integer item : items) {
                result.add(entityManager.find(ArchivoPSP.class, item));
            }
            return result;
        }catch(Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }
    @Override
    @Transactional
    public Persona asignarCoordinadorFacultad(Facultad facultad, Persona coordinador){
        Persona result = null;
        try {
            Persona buscado = get(coordinador.getId());
            // Only a person whose rolPSP is 4 may be given a facultad; any other role returns null
            // and nothing is changed.
            if(buscado.getRolPSP() != 4 ) {
                return null;
            }
            // An unknown facultad id makes find return null, and that null is stored, which clears
            // the link.
            Facultad fac = entityManager.find(Facultad.class, facultad.getId());
            buscado.setFacultad(fac);
            result = entityManager.merge(buscado);
        }catch(Exception ex) {
            System.out.println(ex.getMessage());
        }
        return result;
    }
    @Override
    @Transactional
    public List<Persona> listarPosiblesCoordinadoresFacultad(){
        List<Persona> result = new ArrayList<>();
        try {
            // Reads ids with native SQL filtered on rol_psp = 4, then loads each one with find; a
            // failure returns whatever was loaded so far.
            String sql = "select p.id from persona as p where p.rol_psp = 4" ;
            List<Integer> items = entityManager.createNativeQuery(sql).getResultList();
            for(Integer item : items) {
                result.add(entityManager.find(Persona.class, item));
            }
            return result;
        }catch(Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }
    
    @Override
    @Transactional
    public String uploadFile(int id, MultipartFile file){
        String result = "fallido";
        try {
            Persona persona = entityManager.find(Persona.class, id);
            // The raw upload bytes are stored as a Base64 string in foto_b64. A missing id or an
            // unreadable file ends in "fallido", with the message printed to standard error.
            persona.setFoto_b64(Base64.getEncoder().encodeToString(file.getBytes()));
            entityManager.merge(persona);
            result = "exito";
        }catch(Exception ex) {
            System.err.println(ex.getMessage());
        }
        return result;
    }
    
    @Override
    @Transactional
    public Persona uploadFoto(Persona persona){
        Persona result = null;
        try {
            // Only foto_b64 is copied from the argument, with no null check, so a null photo
            // clears the stored one. If merge throws, the entity loaded by find is still returned.
            result = entityManager.find(Persona.class, persona.getId());
            result.setFoto_b64(persona.getFoto_b64());
            result = entityManager.merge(result);
        }catch(Exception ex) {
            System.err.println(ex.getMessage());
        }
        return result;
    }
}
